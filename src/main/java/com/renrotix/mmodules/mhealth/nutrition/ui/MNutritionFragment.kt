/*
 * Shows the sub-functionalities of one functionality, whose id and name come from the host's
 * activity arguments, and opens the item the user taps. The ViewModel is built from four
 * repositories. It exposes LiveData for the list, errors, loading state and logout, which this
 * fragment observes from onViewCreated. setUpUI builds the adapter and asks for the list only
 * while the ViewModel's isReloadView flag is set. The flag is then cleared, so a recreated view
 * reuses the loaded data. A tap first records the action, then either opens the item's link as a
 * web page or launches another screen with the argument keys this fragment reads.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMNutritionBinding
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MNutritionFunctionalityAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MNutritionFragment : RenrotixFragment() {

    /**
     * The ViewModel survives view recreation, so its loaded list and its isReloadView flag persist
     * across it.
     */
    private val viewModel: MNutritionViewModel by viewModels {
        MNutritionViewModel(MFunctionalityRepository(), MNutritionRepository(), MJsonRepository(), MLocalRepository()).createFactory()
    }
    private var _binding: FragmentMNutritionBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>

    // Arg
    private var mFunctionalityId: Long? = null
    /**
     * Empty when the argument is absent; the value becomes the screen title.
     */
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // Inflate the layout for this fragment
        if (_binding == null) {
            _binding = FragmentMNutritionBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // Observers are registered before the adapter exists. This works because LiveData only
        // delivers values once the view lifecycle has started, and by then onViewCreated has run
        // setUpUI.
        setUpObservers()
        // setUpUI runs once per fragment instance to build the adapter; the flag limits the list
        // request to one per ViewModel.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            // Cleared only after setUpUI, because setUpUI reads the flag to decide whether to
            // request the list.
            viewModel.isReloadView = false
        }
    }

    // -------------------------------------------------------------------------
    // Observers
    // -------------------------------------------------------------------------
    private fun setUpObservers() {
        viewModel.functionalityList.observe(viewLifecycleOwner) { data ->
            data?.let {
                adapter.update(it)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { isLogout ->
            isLogout?.let {
                // Any non-null value, true or false, triggers sign-off.
                mSignOff()
            }
        }
    }

    // -------------------------------------------------------------------------
    // Setup UI
    // -------------------------------------------------------------------------
    private fun setUpUI() {
        adapter = MNutritionFunctionalityAdapter().getAdapter { mFunctionality ->
            goToFunctionality(mFunctionality)
        }
        binding.rvSubFunctionality.adapter = adapter
        // If the adapter is rebuilt while the flag is already false, no request is made; the rows
        // come from the value the LiveData already holds, which is redelivered to the new
        // observer.
        if (viewModel.isReloadView) mFunctionalityId?.let { viewModel.retrieveSubFunctionalityList(it) }
    }

    private fun goToFunctionality(mFunctionality: MFunctionality) {
        try {
            // Recorded before either branch, so the action is saved even if opening the target
            // then throws.
            viewModel.saveActionFunctionality(mFunctionality.idFunctionality)
            if (mFunctionality.isRedirection()) {
                requireContext().mOpenWebPage(mFunctionality.link)
            } else {
                navigation.goToActivity(
                    requireContext(),
                    bundleOf(
                        "functionality_id_arg" to mFunctionality.idFunctionality,
                        "functionality_name_arg" to mFunctionality.name
                    ),
                    mFunctionality.idFunctionality.toInt(),
                    false
                )
            }
        } catch (e: Exception) {
            // Any failure while saving or navigating ends here; the user sees the localized common
            // text, or the hard-coded fallback when that entry is missing.
            mLog.e(e.toString())
            // Common language entry 3 holds the "coming soon" text
            val message =
                viewModel.getLanguage().commons.firstOrNull { it.id == 3 }?.name
                    ?: "Próximamente"
            mShowBaseError(message, binding.clContainer)
        }
    }

}
