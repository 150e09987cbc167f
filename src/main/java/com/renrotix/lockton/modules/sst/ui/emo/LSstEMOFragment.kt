/*
 * Lists medical exams through LSstEMOViewModel and opens the detail screen for a tapped exam.
 * Observers map the view model's list, error, loading and sign-off LiveData onto the adapter, the
 * progress bar and the base error handling. The first load runs once per view model, gated by
 * isReloadView, and a fragment result under LSstEMOActivity.ARG_UPDATE_EMO_DETAIL_KEY triggers a
 * reload.
 */
package com.renrotix.lockton.modules.sst.ui.emo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstEmoBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstMedicalExamAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstEMOViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LMedicalExam
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LSstEMOFragment : RenrotixFragment() {

    private var _binding: FragmentLSstEmoBinding? = null
    private lateinit var adapter: MRecyclerViewAdapter<LMedicalExam>
    private val binding get() = _binding!!

    /**
     * Resolved lazily and scoped to this fragment; the factory supplies a view model built on the
     * SST repository and a local repository.
     */
    private val viewModel: LSstEMOViewModel by viewModels {
        (
            LSstEMOViewModel(
                SstModule.provideRepository(), MLocalRepository(),
            )
        ).createFactory()
    }

    /**
     * Screen title taken from the activity arguments; it is empty when the key or the whole bundle
     * is absent.
     */
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityName = mActivityArguments?.getString(
            "functionality_name_arg",
        ) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding outlives the view, so a later onCreateView returns the same root instead of
        // inflating again.
        if (_binding == null) {
            _binding = FragmentLSstEmoBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setupReturn()
        // Observers are tied to viewLifecycleOwner, so they are registered again on every view
        // creation.
        setUpObservers()
        // The adapter is built once per fragment instance and the first load is started only once
        // per view model. Later view creations keep the list already bound.
        if (!::adapter.isInitialized) {
            setUpUI()
        }
    }

    private fun setUpUI() {
        adapter = LSstMedicalExamAdapter().getAdapter { entity ->
            goToDetail(entity)
        }
        binding.rvMedicalExam.adapter = adapter
        // The flag is cleared before loading, so a later setUpUI against the same view model does
        // not fetch the exams again.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            viewModel.getMedicalExam()
        }
    }

    private fun setUpObservers() {
        viewModel.retrieveMedicalExam.observe(viewLifecycleOwner) { medicalExams ->
            medicalExams?.let {
                // The emitted value only signals a change; the adapter reads
                // viewModel.mListMedicalExam instead.
                adapter.update(viewModel.mListMedicalExam)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { signOff ->
            signOff?.let {
                mSignOff()
            }
        }
    }

    private fun setupReturn() {
        // Runs when another fragment sets a result under this key; the result bundle is ignored
        // and the whole list is fetched again.
        setFragmentResultListener(LSstEMOActivity.ARG_UPDATE_EMO_DETAIL_KEY) { _, _ ->
            viewModel.getMedicalExam()
        }
    }

    private fun goToDetail(entity: LMedicalExam) {
        // Any navigation exception is logged and swallowed, which leaves the list on screen.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_LSstEMOFragment_to_LSstEMODetailFragment,
                bundleOf(ARG_SST_MEDICAL_EXAM to entity),
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }

    }

    companion object {
        /**
         * Bundle key for the tapped exam; LSstEMOReportFragment reads the same key.
         */
        const val ARG_SST_MEDICAL_EXAM = "stt_medical_exam_arg"
    }
}
