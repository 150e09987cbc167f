/*
 * Hosts the encounter screens in its inflated layout with a back button enabled. When destroyed,
 * it calls LoveYourselfMoreModule.destroy(), the same module the detail fragment's view model
 * takes its repository from.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.encounters

import android.os.Bundle
import com.renrotix.lockton.modules.loveyourselfmore.databinding.ActivityLLoveYourselfMoreEncountersBinding
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LLoveYourselfMoreEncountersActivity : RenrotixActivity() {

    private var _binding: ActivityLLoveYourselfMoreEncountersBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLLoveYourselfMoreEncountersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()

    }

    override fun onDestroy() {
        super.onDestroy()
        LoveYourselfMoreModule.destroy()
    }
}
