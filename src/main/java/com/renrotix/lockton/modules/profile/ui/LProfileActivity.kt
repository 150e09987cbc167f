/*
 * Shows the profile screen by inflating its view binding, setting it as the content view and
 * enabling the back button. It adds nothing else.
 */
package com.renrotix.lockton.modules.profile.ui

import android.os.Bundle
import com.renrotix.lockton.modules.profile.databinding.ActivityLProfileBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LProfileActivity : RenrotixActivity() {
    private var _binding: ActivityLProfileBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding: ActivityLProfileBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLProfileBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        enableBackButton()
    }
}
