/*
 * Shows the health plan analysis as a list. onViewCreated first subscribes to the view model's
 * data, error, loading and logout streams, then sets the title, attaches the adapter and asks the
 * view model to load the analysis. Results come back through the retrieveProgressAnalyzePlan
 * observer, which passes them to the adapter.
 */
package com.renrotix.lockton.modules.healthplan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.lockton.modules.healthplan.databinding.FragmentLAnalyzePlanBinding
import com.renrotix.lockton.modules.healthplan.ui.adapters.LAnalyzePlanAdapter
import com.renrotix.lockton.modules.healthplan.viewmodel.LHealthPlanViewModel
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealthplan.data.MAverageAnalyzePlan
import com.renrotix.mmodules.mhealthplan.data.MHealthPlanRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LAnalyzePlanFragment : RenrotixFragment() {

    private var _binding: FragmentLAnalyzePlanBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used after onCreateView has set
     * it.
     */
    private val binding get() = _binding!!

    /**
     * The factory lambda builds the view model with four new repositories, and only runs when no
     * view model is stored yet for this fragment.
     */
    private val viewModel: LHealthPlanViewModel by viewModels {
        LHealthPlanViewModel(
            MFunctionalityRepository(),
            MHealthPlanRepository(),
            MServiceRepository(),
            MLocalRepository()
        ).createFactory()
    }

    private lateinit var adapterAnalysis: MRecyclerViewAdapter<MAverageAnalyzePlan>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLAnalyzePlanBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpUI()

    }

    private fun setUpUI() {
        // Setting the default first means it stays when no language data or no id 7 entry exists;
        // if several entries have id 7, the last one wins.
        setCustomTitle("Análisis")
        // A localized health plan entry with id 7 overrides the default title
        viewModel.getLanguage()?.healthPlan?.forEach {
            if (it.id == 7)
                setCustomTitle(it.name)
        }
        adapterAnalysis = LAnalyzePlanAdapter().getAdapter()
        binding.rvAnalyzePlan.adapter = adapterAnalysis
        // Starts the load; the observer registered in setUpObservers fills the adapter when data
        // arrives.
        viewModel.getProgressAnalyzePlan()
    }

    private fun setUpObservers() {
        viewModel.retrieveProgressAnalyzePlan.observe(viewLifecycleOwner) {
            it?.let{adapterAnalysis.update(it)}
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let{mShowBaseError(it,binding.clContainer)}
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null or false value hides the progress bar.
            binding.pb.visibility = if (it==true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }

    }

}
