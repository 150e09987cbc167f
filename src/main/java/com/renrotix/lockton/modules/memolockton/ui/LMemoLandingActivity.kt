/*
 * Hosts the memo screens in its inflated layout with the back button enabled. On destruction it
 * calls MemoModule.destroy, the module the fragments get their repository from, so that module is
 * torn down along with the activity.
 */
package com.renrotix.lockton.modules.memolockton.ui

import android.os.Bundle
import android.view.View
import com.renrotix.lockton.modules.memolockton.databinding.ActivityLMemoLandingBinding
import com.renrotix.lockton.shared.common.data.di.MemoModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LMemoLandingActivity : RenrotixActivity() {

    private var _binding: ActivityLMemoLandingBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLMemoLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        MemoModule.destroy()
    }
}
