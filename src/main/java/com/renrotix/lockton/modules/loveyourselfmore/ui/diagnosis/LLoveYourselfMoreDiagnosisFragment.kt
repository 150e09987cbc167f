package com.renrotix.lockton.modules.loveyourselfmore.ui.diagnosis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLLoveYourselfMoreDiagnosisBinding
import com.renrotix.lockton.modules.loveyourselfmore.ui.diagnosis.adapter.LLoveYourselfMoreDiagnosisAdapter
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreDiagnosisViewModel
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosis
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisContent
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LLoveYourselfMoreDiagnosisFragment : RenrotixFragment() {
    companion object {
        const val ARG_DIAGNOSIS = "course_survey_arg"
    }

    private var _binding: FragmentLLoveYourselfMoreDiagnosisBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout, so every access comes from view
     * callbacks or observers that run after it.
     */
    private val binding: FragmentLLoveYourselfMoreDiagnosisBinding get() = _binding!!

    /**
     * The factory lambda runs only when the view model is first created; later accesses, including
     * after view recreation, reuse that instance and the repositories built here.
     */
    private val viewModel: LLoveYourselfMoreDiagnosisViewModel by viewModels {
        LLoveYourselfMoreDiagnosisViewModel(
            repository = LoveYourselfMoreModule.provideRepository(),
            localRepository = MLocalRepository()
        ).createFactory()
    }

    /**
     * Stays -1 only when the activity arguments are missing; if the bundle exists but lacks the
     * key, Bundle.getLong yields 0 instead.
     */
    private var mFunctionalityId: Long = -1L
    private var mFunctionalityName: String = ""
    private lateinit var adapter: MRecyclerViewAdapter<LLoveYourselfMoreDiagnosisContent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once per fragment instance, before any view exists, so onViewCreated
        // can already use the title.
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityName =
            mActivityArguments?.getString("functionality_name_arg").orEmpty()
        mFunctionalityId =
            mActivityArguments?.getLong("functionality_id_arg") ?: -1L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation happens only on the first call; later calls return the same root, which keeps
        // the RecyclerView and its adapter across view recreation.
        if (_binding == null) {
            _binding =
                FragmentLLoveYourselfMoreDiagnosisBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapter may be built, but LiveData delivers values
        // only once the view lifecycle is started, after onViewCreated, so the lateinit adapter is
        // set by then.
        setUpObserver()
        setCustomTitle(mFunctionalityName)
        // The flag lives in the view model, so the adapter is built once per fragment instance
        // even when the view is created again; the retained binding still holds it.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    private fun setUpUI() {
        // Each tapped row goes to goToView, which opens the detail screen for that item.
        adapter = LLoveYourselfMoreDiagnosisAdapter().getAdapter { entity ->
            goToView(entity)
        }
        binding.rvContent.adapter = adapter
    }

    private fun setUpObserver() {
        viewModel.retrieveDiagnosisSST.observe(viewLifecycleOwner) { response ->
            response?.apply {
                // The raw progress gets a percent sign, so a progress of 40 shows as "40%"; the
                // list is then replaced with the returned content.
                binding.tvPercent.text = "${progress}%"
                adapter.update(content)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { response ->
            response?.apply {
                binding.pb.visibility = if (this) View.VISIBLE else View.GONE
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { response ->
            response?.apply {
                // Error messages are shown with rlContainer as the anchor view.
                mShowBaseError(
                    message = response,
                    view = binding.rlContainer
                )
            }
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { response ->
            response?.apply {
                // Any non-null value on this stream signs the user off; its actual value is not
                // checked.
                mSignOff()
            }
        }
    }

    private fun goToView(entity: LLoveYourselfMoreDiagnosisContent) {
        // Navigation or bundle failures are caught and printed, so a failed tap leaves the user on
        // this list rather than crashing.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_LLoveYourselfMoreDiagnosisFragment_to_LLoveYourselfMoreDiagnosisDetailFragment,
                bundleOf(Pair(ARG_DIAGNOSIS, entity))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched on every resume, including when returning from the detail screen, so the
        // percentage and list are refreshed each time.
        viewModel.getDiagnosisSST()
    }
}
