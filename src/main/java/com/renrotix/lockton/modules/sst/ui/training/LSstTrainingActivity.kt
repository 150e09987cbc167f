/*
 * Sets up a screen from its view binding and shows a back button. On destroy it calls
 * SstModule.destroy(), so that module's teardown follows this activity's lifetime.
 */
package com.renrotix.lockton.modules.sst.ui.training

import android.os.Bundle
import com.renrotix.lockton.modules.sst.databinding.ActivityLSstTrainingBinding
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LSstTrainingActivity : RenrotixActivity() {

    private var _binding: ActivityLSstTrainingBinding? = null
    /**
     * Valid only after onCreate assigns _binding; reading it earlier throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLSstTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        SstModule.destroy()
    }
}
