/*
 * Shows one diagnosis's progress and content list, and opens a survey when an unchecked item is
 * tapped. The diagnosis comes from the fragment arguments and the title from the activity
 * arguments, both read in onCreate. onViewCreated attaches the observers and builds the adapter,
 * and on first creation it asks the ViewModel for the detail, which fills the name, percent and
 * list. A tapped item starts a survey fetch, and its response navigates to the survey screen. When
 * the survey screen sends back a fragment result, the detail is fetched again.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.diagnosis

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLLoveYourselfMoreDiagnosisDetailBinding
import com.renrotix.lockton.modules.loveyourselfmore.ui.diagnosis.adapter.LLoveYourselfMoreDiagnosisDetailAdapter
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreDiagnosisViewModel
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisContent
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisSurvey
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LLoveYourselfMoreDiagnosisDetailFragment : RenrotixFragment() {
    /**
     * Built through createFactory from the module's repository and a new MLocalRepository. Because
     * it is scoped to the fragment, it and its isReloadView flag outlive view recreation.
     */
    private val viewModel by viewModels<LLoveYourselfMoreDiagnosisViewModel> {
        LLoveYourselfMoreDiagnosisViewModel(
            LoveYourselfMoreModule.provideRepository(),
            MLocalRepository()
        ).createFactory()
    }
    /**
     * Screen title from the activity's arguments; empty when absent.
     */
    private var mFunctionalityName: String = ""
    /**
     * When the argument is missing or not of this type, a default-constructed instance is used.
     */
    private var mDiagnosis: LLoveYourselfMoreDiagnosisContent = LLoveYourselfMoreDiagnosisContent()
    /**
     * Last tapped item; it is handed to the survey screen.
     */
    private var mDiagnosisSelect: LLoveYourselfMoreDiagnosisContent = LLoveYourselfMoreDiagnosisContent()
    private lateinit var adapter: MRecyclerViewAdapter<LLoveYourselfMoreDiagnosisContent>

    private var _binding: FragmentLLoveYourselfMoreDiagnosisDetailBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentLLoveYourselfMoreDiagnosisDetailBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()

    }

    private fun verifyExtras() {
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""

        mDiagnosis = arguments?.let {
            // From Android 13 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "course_survey_arg",
                    LLoveYourselfMoreDiagnosisContent::class.java
                )
            } else {
                it.getSerializable("course_survey_arg") as? LLoveYourselfMoreDiagnosisContent
            }
        } ?: LLoveYourselfMoreDiagnosisContent()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding is held yet; otherwise the held binding's root is returned
        // again.
        if (_binding == null)
            _binding = FragmentLLoveYourselfMoreDiagnosisDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)
        // Registered on every view creation, so any later result from the survey screen triggers a
        // fresh detail request.
        getResultFragment()

        // Observers are bound to viewLifecycleOwner, so they are dropped together with the view.
        setUpObserver()

        // The flag lives in the ViewModel, so the detail is fetched only on the first view
        // creation, while the adapter is built whenever this instance has none yet. Later
        // reloads come from the fragment result listener.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    private fun setUpUI() {
        // Taps on checked items are ignored; an unchecked item is remembered and its survey
        // requested.
        adapter = LLoveYourselfMoreDiagnosisDetailAdapter().getAdapter {
            if (it.isChecked().not()) {
                mDiagnosisSelect = it
                viewModel.getDiagnosisSurvey(it.idsurvey)
            }
        }
        binding.rvContent.setAdapter(adapter)
        // Fetches only while isReloadView is still true. Otherwise the list is filled from any
        // value the detail LiveData already holds.
        if (viewModel.isReloadView)
            viewModel.getDiagnosisSstDetail(mDiagnosis.idDiagnosisSst)
    }

    private fun setUpObserver() {
        viewModel.retrieveDiagnosisSSTDetail.observe(viewLifecycleOwner) {
            it?.let { data ->
                binding.tvName.text = mDiagnosis.title
                // For example, a progress of 40 displays as 40%.
                binding.tvPercent.text = "${data.progress}%"
                adapter.update(data.content)
            }
        }

        // Any non-null response navigates; the survey list itself is read from mListSurvey.
        viewModel.retrieveDiagnosisSurvey.observe(viewLifecycleOwner) {
            it?.let {
                goToViewSurvey()
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.pb.isVisible = it
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun goToViewSurvey() {
        try {
            // Navigates only when mListSurvey is set. Exceptions from building the bundle or
            // navigating are printed, and the screen stays as it is.
            viewModel.mListSurvey?.let {

                // The survey screen receives the tapped item, the survey list wrapped in
                // LLoveYourselfMoreDiagnosisSurvey, and a question index of 0.
                val bundle = bundleOf(
                    "select_diagnosis_arg" to mDiagnosisSelect,
                    "arg_survey_diagnosis_arg" to LLoveYourselfMoreDiagnosisSurvey(it),
                    "diagnosis_index_question_arg" to 0
                )
                navigation.goToView(
                    findNavController(),
                    R.id.action_LLoveYourselfMoreDiagnosisDetailFragment_to_LLoveYourselfMoreDiagnosisSurveyFragment,
                    bundle
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reloads the diagnosis detail when the survey screen reports back
    private fun getResultFragment() {
        // The result bundle is not read; any result under this key reloads the current diagnosis
        // by its idDiagnosisSst.
        setFragmentResultListener("survey_diagnosis_key") { _, _ ->
            viewModel.getDiagnosisSstDetail(mDiagnosis.idDiagnosisSst)
        }
    }
}
