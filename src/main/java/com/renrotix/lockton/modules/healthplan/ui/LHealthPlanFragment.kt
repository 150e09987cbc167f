/*
 * Shows a health-plan summary screen. It reads the functionality name from the host activity's
 * arguments, fills its labels from the language data, asks the view model for the analyzed plan,
 * and renders the coverage percentage, average consultation cost and clinic count. Observers on
 * the view model's LiveData drive the plan rendering, error messages, progress bar and sign-off.
 * The binding survives view recreation, so labels and the plan request run only on the first
 * onViewCreated. Observers and the click listener are attached on every onViewCreated.
 */
package com.renrotix.lockton.modules.healthplan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.healthplan.R
import com.renrotix.lockton.modules.healthplan.databinding.FragmentLHealthPlanBinding
import com.renrotix.lockton.modules.healthplan.viewmodel.LHealthPlanViewModel
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealthplan.data.MHealthPlanRepository
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateAverageQuery
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateAverageTotalCoverage
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateTotalClinics
import com.renrotix.mmodules.mhealthplan.data.utils.mCurrency
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mCurrencySymbol
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LHealthPlanFragment : RenrotixFragment() {

    private var _binding: FragmentLHealthPlanBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding; _binding is never reset to null here,
     * so the same views are kept across view recreation.
     */
    private val binding get() = _binding!!
    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when there are no activity
     * arguments at all.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    /**
     * The factory lambda runs only when the view model is first created for this fragment, each
     * time with new repository instances.
     */
    private val viewModel: LHealthPlanViewModel by viewModels {
        LHealthPlanViewModel(
            MFunctionalityRepository(),
            MHealthPlanRepository(),
            MServiceRepository(),
            MLocalRepository()
        ).createFactory()
    }

    // Texts and plan data are only loaded the first time the view is created
    private var isReloadView = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read here so that mFunctionalityName is already set when onViewCreated
        // applies the title.
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reusing the existing binding returns the same views with their earlier texts and
        // progress, which is what lets isReloadView skip setUpUI on later passes.
        if (_binding == null) {
            _binding = FragmentLHealthPlanBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)
        // Observers are tied to viewLifecycleOwner, so they are removed with each view and must be
        // registered again on every call.
        setUpObservers()

        if (isReloadView) {
            setUpUI()
            isReloadView = false
        }

        setUpEvents()
    }

    private fun setUpUI() {
        // Label ids 1 to 7 map to fixed views, and any other id is ignored; if the language or its
        // healthPlan list is null, the labels keep their layout text.
        viewModel.getLanguage()?.healthPlan?.forEach {
            when (it.id) {
                1 -> binding.tvAverageTitle.text = it.name
                2 -> binding.tvTotalCoverage.text = it.name
                3 -> binding.tvAverageTitle2.text = it.name
                4 -> binding.tvConsultationTitle.text = it.name
                5 -> binding.tvAverageTitle3.text = it.name
                6 -> binding.tvTotalClinicsTitle.text = it.name
                7 -> binding.btPlanAnalysis.text = it.name
            }
        }

        // Only starts the load; the result comes back through retrieveAnalyzePlan and is drawn by
        // loadDataAnalyze.
        viewModel.getAnalyzePlan()
    }

    private fun setUpObservers() {

        viewModel.retrieveAnalyzePlan.observe(viewLifecycleOwner) { analyzePlan ->

            analyzePlan?.let {
                loadDataAnalyze(analyzePlan)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { resource ->
            resource?.let { mShowBaseError(it, binding.nsContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Both null and false hide the progress bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }

    private fun setUpEvents() {
        binding.btPlanAnalysis.setOnClickListener { goToAnalyze() }
    }

    private fun goToFunctionality(functionality: MFunctionality) {
        try {
            if (functionality.isRedirection())
                requireContext().mOpenWebPage(functionality.link)
            else {
                navigation.goToActivity(
                    requireContext(),
                    bundleOf(
                        "functionality_id_arg" to functionality.idFunctionality,
                        "functionality_name_arg" to functionality.name,
                        "functionality_ini_view_arg" to functionality.hasIniView
                    ),
                    functionality.idFunctionality.toInt(), false
                )
            }
        } catch (e: Exception) {
            mLog.e(e.toString())
            mShowBaseError(
                viewModel.getLanguage()?.commons
                    ?.firstOrNull { it.id == 3 }?.name ?: "Próximamente",
                binding.nsContainer
            )
        }
    }

    private fun loadDataAnalyze(mAnalyzePlan: MAnalyzePlan) {
        // One value feeds both the ring and its label, so a result of 75 gives progress 75 and the
        // text "75%".
        val percentage = mAnalyzePlan.mCalculateAverageTotalCoverage()
        binding.pbCircle.setProgress(percentage)
        binding.tvProgress.text = "${percentage}%"

        // The symbol is joined with no separator, so a symbol "S/" and an average of 45.5 display
        // as "S/45.5".
        binding.tvAverageQuery.text = mAnalyzePlan.mCurrency().mCurrencySymbol() +
                mAnalyzePlan.mCalculateAverageQuery()

        binding.tvTotalClinics.text = mAnalyzePlan.mCalculateTotalClinics().toString()
    }

    private fun goToAnalyze() {
        try {
            val actionId =
                R.id.action_LHealthPlanFragment_to_LAnalyzePlanFragment
            // The analyze destination receives an empty bundle, so it gets no arguments from this
            // screen.
            navigation.goToView(
                findNavController(),
                actionId, bundleOf()
            )
        } catch (e: Exception) {
            // Navigation failures are only printed; the user sees no message and stays on this
            // screen.
            e.printStackTrace()
        }
    }
}
