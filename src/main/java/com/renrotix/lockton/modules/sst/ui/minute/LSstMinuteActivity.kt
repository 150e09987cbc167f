/*
 * Inflates the minute screen's binding as its content and enables the back button, then calls
 * SstModule.destroy when the activity is destroyed.
 */
package com.renrotix.lockton.modules.sst.ui.minute

import android.os.Bundle
import com.renrotix.lockton.modules.sst.databinding.ActivityLsstMinuteBinding
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

internal class LSstMinuteActivity : RenrotixActivity() {

    private var _binding: ActivityLsstMinuteBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLsstMinuteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the shared module is released only once the base class
        // has finished its teardown.
        SstModule.destroy()
    }
}
