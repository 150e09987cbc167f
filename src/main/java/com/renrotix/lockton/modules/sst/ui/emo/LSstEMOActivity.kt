/*
 * Hosts the SST EMO screens: it inflates the activity layout, shows the back button, and calls
 * SstModule.destroy() when the activity goes away.
 */
package com.renrotix.lockton.modules.sst.ui.emo

import android.os.Bundle
import com.renrotix.lockton.modules.sst.databinding.ActivityLSstEmoBinding
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LSstEMOActivity : RenrotixActivity() {

    private var _binding: ActivityLSstEmoBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLSstEmoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()

    }

    override fun onDestroy() {
        super.onDestroy()
        SstModule.destroy()
    }

    companion object {
        /**
         * Result key that LSstEMOFragment listens on to reload its exam list.
         */
        const val ARG_UPDATE_EMO_DETAIL_KEY = "update_sst_emo_detail_key_arg"
    }

}
