/*
 * Shows the incident screen: it inflates its view binding as the content view, enables the back
 * button, and calls SstModule.destroy once the activity is destroyed.
 */
package com.renrotix.lockton.modules.sst.ui.incident

import android.os.Bundle
import com.renrotix.lockton.modules.sst.databinding.ActivityLSstIncidentBinding
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LSstIncidentActivity : RenrotixActivity() {

    private var _binding: ActivityLSstIncidentBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val binding: ActivityLSstIncidentBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityLSstIncidentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        SstModule.destroy()
    }

}
