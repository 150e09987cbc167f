/*
 * Shows the detail of one training survey. It reads the survey from the arguments, asks the view
 * model for its detail by evaluation id, and fills the header, state badge, scores and signature
 * whenever the view model's detail LiveData emits. The start button opens the question screen with
 * the fetched detail. When that screen reports completion, the detail is fetched again and a flag
 * is raised. On back, that flag decides whether a result goes to the previous screen, and the flag
 * survives recreation through the saved state.
 */
package com.renrotix.lockton.modules.sst.ui.training

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstTrainingSurveyBinding
import com.renrotix.lockton.modules.sst.viewmodel.LSstTrainingViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurvey
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LSstTrainingSurveyFragment : RenrotixFragment() {

    private var _binding: FragmentLSstTrainingSurveyBinding? = null
    /**
     * Throws if read while _binding is null. _binding is only assigned in onCreateView, so one
     * inflated binding and its views are reused across view recreation.
     */
    private val binding get() = _binding!!
    private var mTrainingSurvey: LTrainingSurvey? = null
    private val viewModel: LSstTrainingViewModel by viewModels {
        (
            LSstTrainingViewModel(SstModule.provideRepository(), MLocalRepository())
        ).createFactory()
    }
    /**
     * Set when the question screen reports completion. The back handler reads it to decide whether
     * to notify the previous screen, and it is saved and restored with the instance state.
     */
    private var isUpdateView = false

    companion object {
        /**
         * Key under which the fetched detail is handed to the question screen.
         */
        const val ARG_SST_TRAINING_SURVEY_DETAIL = "stt_training_survey_detail_arg"
        private const val STATE_IS_UPDATE_VIEW = "state_is_update_view"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
        // On first creation there is no saved state, so the flag starts false.
        isUpdateView = savedInstanceState?.getBoolean(STATE_IS_UPDATE_VIEW) ?: false
        // The callback is tied to this fragment's lifecycle and is always enabled, so every system
        // back press goes through returnResultUpdate instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnResultUpdate()
                }
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_UPDATE_VIEW, isUpdateView)
    }

    /**
     * From API 33 the typed getSerializable overload is used, and older versions cast the untyped
     * result. If the argument is absent or of another type, mTrainingSurvey stays null and no
     * detail request is ever made.
     */
    private fun verifyExtras() {
        mTrainingSurvey = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "stt_training_survey_arg",
                    LTrainingSurvey::class.java
                ) as? LTrainingSurvey
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("stt_training_survey_arg") as? LTrainingSurvey
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only once, and marks the view model so that onViewCreated runs the first fetch
        // for this binding.
        if (_binding === null) {
            _binding = FragmentLSstTrainingSurveyBinding.inflate(inflater, container, false)
            viewModel.isReloadView = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupReturn()
        // The detail is fetched only while this flag is set, which happens once per inflated
        // binding. It is cleared before the fetch, so recreating the view later does not fetch
        // again and relies on the reused views and observers.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setupUI()
        }
        setupEvents()
    }

    private fun setupObservers() {
        // Any non-null emission triggers a redraw, but the content is read from
        // viewModel.mTrainingSurveyDetail, not from the emitted value.
        viewModel.retrieveTrainingSurveyDetail.observe(viewLifecycleOwner) {
            it?.let {
                loadDataDetail()
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it, binding.rlContainer) }
        }

        // A null state hides the progress bar, the same as false.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { state ->
            binding.pb.isVisible = state == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setupUI() {
        mTrainingSurvey?.let {
            viewModel.getTrainingSurveyDetail(it.evaluationId)
        }
    }

    private fun setupEvents() {
        binding.btStart.setOnClickListener { goToView() }
    }

    private fun loadDataDetail() {
        viewModel.mTrainingSurveyDetail?.let {
            MAppImageLoader.load(binding.ivImgHeader, binding.pbImgHeader, it.image)
            binding.tvTitle.text = it.title
            binding.tvIndication.text = it.indications

            val textColor: Int
            val backgroundTint: Int
            val state: String

            // A completed survey shows the scores, the date and the signature with a golden badge
            // reading "Realizado". Otherwise only the start button is shown, with a gray
            // "Pendiente" badge.
            if (it.isCompleted) {
                textColor = com.renrotix.lockton.shared.common.R.color.mLColorWhiteFF
                backgroundTint = com.renrotix.lockton.shared.common.R.color.mLColorGoldenOrange
                binding.tvCorrect.text = it.correct
                binding.tvIncorrect.text = it.inCorrect
                // Reparses the finish date from the MDate.yyyyMMDD pattern into day/month/year for
                // display.
                binding.tvDateRealization.text = it.dataFinish.mFormatDate(
                    MDate.yyyyMMDD.value,
                    "dd/MM/yyyy"
                )

                MAppImageLoader.load(binding.ivSignature, binding.pbSignature, it.signature)

                binding.gpSignature.visibility = View.VISIBLE
                binding.btStart.visibility = View.GONE

                state = "Realizado"
            } else {
                textColor = com.renrotix.lockton.shared.common.R.color.mLColorMediumGray
                backgroundTint = com.renrotix.lockton.shared.common.R.color.mLColorLightGray

                binding.btStart.visibility = View.VISIBLE

                state = "Pendiente"
            }
            binding.tvState.text = state
            binding.tvState.setTextColor(
                requireContext().mColor(textColor)
            )
            val colorStatusBackground = requireContext().mColor(backgroundTint)
            // mutate() keeps the tint from spreading to other views that share the badge
            // drawable's state.
            binding.tvState.background.mutate().setTint(colorStatusBackground)

            // The button is disabled as well as hidden when the survey is completed.
            binding.btStart.isEnabled = !it.isCompleted
        }
    }

    private fun setupReturn() {
        // The survey questions screen reports completion; reload the detail
        setFragmentResultListener("update_sst_training_complete_key_arg") { _, _ ->
            isUpdateView = true
            // Hides the button at once so the survey cannot be started again while the reload
            // runs. loadDataDetail shows it again only if the new detail is not completed.
            binding.btStart.visibility = View.GONE
            mTrainingSurvey?.let {
                viewModel.getTrainingSurveyDetail(it.evaluationId)
            }
        }
    }

    private fun returnResultUpdate() {
        // The previous screen is told to refresh only when a completion arrived during this visit
        // or was restored from saved state.
        if (isUpdateView) {
            setFragmentResult("update_sst_course_key_arg", bundleOf())
        }
        findNavController().navigateUp()
    }

    private fun goToView() {
        try {
            // The detail is passed as it stands when the button is pressed. Navigation exceptions
            // are logged and the user stays on this screen.
            navigation.goToView(
                findNavController(),
                R.id.action_LSstTrainingSurveyFragment_to_LSstTrainingSurveyQuestionFragment,
                bundleOf(
                    Pair(ARG_SST_TRAINING_SURVEY_DETAIL, viewModel.mTrainingSurveyDetail)
                )
            )
        } catch (ex: Exception) {
            mLog.e(ex.toString())
        }
    }
}
