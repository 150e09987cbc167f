/*
 * Shows the user's plans in a list, and a tap on a plan passes it to the view model to be saved.
 * When a non-null save result arrives, the screen opens the dashboard activity. The view model is
 * built through a factory with a new local repository. Its plan list is read once into the adapter
 * when the UI is set up.
 */
package com.renrotix.lockton.modules.userplans.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.renrotix.lockton.modules.userplans.databinding.ActivityLUserPlansBinding
import com.renrotix.lockton.modules.userplans.ui.adapter.LUserPlansAdapter
import com.renrotix.lockton.modules.userplans.viewmodel.LUserPlansViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LUserPlansActivity: RenrotixActivity() {

    private lateinit var adapter: MRecyclerViewAdapter<MPlan>
    private val viewModel: LUserPlansViewModel by viewModels { LUserPlansViewModel(MLocalRepository()).createFactory() }
    private lateinit var binding: ActivityLUserPlansBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLUserPlansBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupObservers()

        setUpUI()
    }

    private fun setupObservers() {
        viewModel.retrieveSavePlan.observe(this) {
            // A null value is ignored, so only a non-null save result leads to navigation.
            if(it != null) {
                goToDashboard()
            }
        }
    }

    private fun setUpUI() {
        hideToolbar()
        adapter = LUserPlansAdapter().getAdapter {
            this.viewModel.saveHealthPlan(it)
        }
        binding.rvUserPlans.adapter = adapter
        adapter.update(this.viewModel.getListPlan())
    }

    private fun goToDashboard() {
        try {
            // If navigation fails, the exception is only logged and the user stays on this screen.
            navigation.goToActivity(this, "renrotix.dashboard", true)
        } catch (e: Exception) { mLog.e(e) }
    }
}
