/*
 * Shows a list of trainings for one functionality. onCreate reads the functionality name from the
 * activity arguments, and the binding is inflated once and then reused. onViewCreated sets the
 * title, registers a result listener and the view model observers, and then decides whether to
 * build the adapter and fetch. The view model's LiveData drives the list, error messages, progress
 * bar and sign-off. Tapping a row navigates to the content screen with the item in a bundle.
 */
package com.renrotix.lockton.modules.sst.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstTrainingBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstTrainingAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstTrainingViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LTraining
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LSstTrainingFragment : RenrotixFragment() {

    private var _binding: FragmentLSstTrainingBinding? = null
    /**
     * Throws if read while _binding is null; this class never resets it to null, so the binding
     * outlives the view callbacks.
     */
    private val binding get() = _binding!!
    private val viewModel : LSstTrainingViewModel by viewModels {
        (LSstTrainingViewModel(SstModule.provideRepository(), MLocalRepository())).createFactory()
    }
    /**
     * Left empty when the activity arguments or the key are absent, and later used as the screen
     * title.
     */
    private var mFunctionalityName: String = ""
    private lateinit var adapter: MRecyclerViewAdapter<LTraining>

    companion object {
        const val ARG_SST_TRAINING = "stt_training_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reusing the existing binding keeps the same view tree when the view is recreated, so the
        // RecyclerView keeps its adapter and items.
        if(_binding == null){
            _binding = FragmentLSstTrainingBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setupReturn()
        // Observers are attached before any fetch starts, so the result and loading state reach
        // the views.
        setUpObservers()
        viewModel.apply {
            // The flag is cleared before the first setup, so the list is fetched only once per
            // view model; a recreated fragment builds its adapter again and keeps the existing list.
            if(isReloadView) {
                isReloadView = false
                setUpUI()
            } else if (!this@LSstTrainingFragment::adapter.isInitialized) {
                adapter = LSstTrainingAdapter().getAdapter { goToDetail(it) }
                binding.rvTraining.adapter = adapter
            }
        }
    }

    private fun setUpUI() {
        adapter = LSstTrainingAdapter().getAdapter { goToDetail(it) }
        binding.rvTraining.adapter = adapter
        viewModel.getTraining()
    }

    private fun setUpObservers() {
        viewModel.apply {
            retrieveTraining.observe(viewLifecycleOwner){ value ->
                if (value != null) {
                    // The adapter is filled from mListTraining, not from the emitted value; the
                    // value only signals that a result arrived.
                    adapter.update(viewModel.mListTraining)
                }
            }
            mOnMessageError.observe(viewLifecycleOwner){ message ->
                if (message != null) {
                    mShowBaseError(message, binding.rlContainer)
                }
            }
            mIsViewLoading.observe(viewLifecycleOwner) { value ->
                binding.pb.isVisible = value == true
            }
            mLogout.observe(viewLifecycleOwner){ value ->
                if (value != null) {
                    mSignOff()
                }
            }
        }
    }

    private fun setupReturn() {
        // Any result under this key refetches the list; the bundle contents are ignored.
        setFragmentResultListener("update_sst_training_key_arg") { _, _ ->
            viewModel.getTraining()
        }
    }

    private fun goToDetail(item: LTraining) {
        // Exceptions from navigation, for example when the current destination lacks this action,
        // are logged rather than crashing the screen.
        try {
            navigation.goToView(findNavController(), R.id.action_LSstTrainingFragment_to_LSstTrainingContentFragment,
                bundleOf(ARG_SST_TRAINING to item)
            )
        }catch (exception: Exception){
            mLog.e(exception.toString())
        }
    }
}
