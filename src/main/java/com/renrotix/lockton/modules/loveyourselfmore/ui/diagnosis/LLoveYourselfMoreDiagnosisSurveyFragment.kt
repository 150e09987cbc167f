/*
 * Runs one page of a multi-page diagnosis survey and moves the collected answers from page to page
 * until the last page submits them. Each page is a new instance of this fragment that navigates to
 * itself, with the answers so far, the survey, the selected diagnosis and the next index passed in
 * its arguments. The page builds one answer view per question into a container. The view model
 * validates them when Next is pressed and hands them back through sendNextQuestion. The page then
 * either forwards the merged answers or, on the last page, sends them and waits for
 * surveyCompleted to show a confirmation dialog that returns to the detail screen.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.diagnosis

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLLoveYourselfMoreDiagnosisSurveyBinding
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreDiagnosisViewModel
import com.renrotix.lockton.shared.common.component.answer.LAdjunctAnswer
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleFileAnswer
import com.renrotix.lockton.shared.common.component.answer.LRatingFaceAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisContent
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisSurvey
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisSurveyPart
import com.renrotix.lockton.shared.common.data.survey.LRequestAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.lockton.shared.common.component.ui.LBaseFileFragment
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository

/**
 * Implements LMessageDialogInterface so that the completion dialog can call back into
 * onAcceptMessage.
 */
class LLoveYourselfMoreDiagnosisSurveyFragment :
    LBaseFileFragment(),
    LMessageDialogInterface {

    private var _binding: FragmentLLoveYourselfMoreDiagnosisSurveyBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView has set
     * it.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * The view model is scoped to this fragment instance, so each survey page gets its own view
     * model, built by the factory from the module repository and a local repository.
     */
    private val viewModel: LLoveYourselfMoreDiagnosisViewModel by viewModels {
        LLoveYourselfMoreDiagnosisViewModel(LoveYourselfMoreModule.provideRepository(), MLocalRepository()).createFactory()
    }
    private var mDiagnosisSelect: LLoveYourselfMoreDiagnosisContent? = null
    private var mSurvey: LLoveYourselfMoreDiagnosisSurvey? = null
    /**
     * -1 means no page; setUpUI only builds questions when this is a valid index into the survey
     * parts.
     */
    private var mIndex = -1
    /**
     * The answers collected on earlier pages, which loadDataQuestion merges with this page's
     * answers.
     */
    private var request: LRequestAnswer? = null

    /* ADJUNTO */
    internal var mAttachedLayout: LAdjunctAnswer? = null
    /**
     * The attachment views remember which answer view started the last file pick, so that the
     * picked file is shown in that view.
     */
    internal var mMultipleAdjunct: LMultipleFileAnswer? = null

    /**
     * 1 means the single attachment view started the pick and 2 means the multiple one; -1 means
     * no pick has started yet.
     */
    internal var mTypeAdjunct = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so the system back action stays
        // blocked only while this page is active, and btBack is the only way back to the previous
        // page.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // back press is consumed without action
        }
        // The arguments are read in onCreate, so all fields are set before onViewCreated builds
        // the page from them.
        verifyExtras()
    }

    /**
     * On API 33 and later the typed getSerializable is used; on older versions the untyped call is
     * cast with as?, which yields null instead of throwing when the stored object has another
     * type.
     */
    private fun verifyExtras() {
        mDiagnosisSelect = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_DIAGNOSIS_SELECT, LLoveYourselfMoreDiagnosisContent::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_DIAGNOSIS_SELECT) as? LLoveYourselfMoreDiagnosisContent
            }
        }

        mSurvey = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_SURVEY_DIAGNOSIS, LLoveYourselfMoreDiagnosisSurvey::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_SURVEY_DIAGNOSIS) as? LLoveYourselfMoreDiagnosisSurvey
            }
        }

        // Bundle.getInt returns 0 when the key is missing, so -1 results only when there are no
        // arguments at all.
        mIndex = arguments?.getInt(ARG_INDEX_QUESTION_DIAGNOSIS) ?: -1
        request = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_ANSWERS, LRequestAnswer::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_ANSWERS) as? LRequestAnswer
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once per fragment instance and is reused when the view is
        // recreated. For example, when the user comes back from the next page, the container still
        // holds the earlier answer views, which the childCount check in onViewCreated depends on.
        if (_binding == null) {
            _binding = FragmentLLoveYourselfMoreDiagnosisSurveyBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they are registered again each time
        // the view is recreated and stop when the view is destroyed.
        setUpObservers()
        // The questions are built while the view model's isReloadView flag is set or the container
        // is still empty. setUpUI clears the container first, so building it again would throw
        // away the existing answer views and their input.
        if (viewModel.isReloadView || binding.lyContainerQuestion.childCount == 0) {
            setUpUI()
            // The flag is cleared so that a later view recreation keeps the views that were just
            // built.
            viewModel.isReloadView = false
        }
        setupEvents()
    }

    private fun setUpObservers() {
        viewModel.sendNextQuestion.observe(viewLifecycleOwner) {
            it?.let {
                loadDataQuestion(it)
            }
        }
        viewModel.surveyCompleted.observe(viewLifecycleOwner) {
            it?.let { message ->
                showDialog(message)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { message ->
                mShowBaseError(message, binding.rlContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.isVisible = it == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }

        mLoadingProcessImage.observe(viewLifecycleOwner) {
            binding.pb.isVisible = it == true
        }

        // Any value other than 1, including the initial -1, sends the file to the multiple
        // attachment view. A null uri is passed on as an empty string.
        retrieveFileInfo.observe(viewLifecycleOwner) { info ->
            info?.let {
                if (mTypeAdjunct == 1) {
                    mAttachedLayout?.setFile(it.fileName, "", it.uri ?: "")
                } else {
                    mMultipleAdjunct?.setFile(it.fileName, "", it.uri ?: "")
                }
            }
        }
    }

    /**
     * Starts from the earlier answers, drops every one whose questionId also appears in the new
     * answers, then appends the new ones. Example: earlier q1, q2 and new q2', q3 give q1, q2',
     * q3. A replaced answer therefore moves to the end of the list.
     */
    private fun loadDataQuestion(newAnswer: LRequestAnswer) {
        val list: MutableList<LSurveyAnswer> = mutableListOf()
        list.addAll(request?.request ?: emptyList())
        list.removeAll { old ->
            newAnswer.request.any {
                it.questionId == old.questionId
            }
        }
        list.addAll(newAnswer.request)

        // This is the index of the last part. With 3 parts it is 2, so the page with mIndex 2
        // submits. Without a survey it is -1.
        val size = (mSurvey?.data?.size ?: 0) - 1
        if (mIndex == size) {
            // When mDiagnosisSelect is null, nothing is sent and nothing navigates.
            mDiagnosisSelect?.let { diagnosis ->
                viewModel.sendSurveyDiagnosis(diagnosis.idsurvey, list, requireContext())
            }
        } else {
            goToNextView(LRequestAnswer(list))
        }
    }

    private fun setUpUI() {
        // The container is cleared first so that rebuilding never adds the questions twice.
        binding.lyContainerQuestion.removeAllViews()
        mSurvey?.let { survey ->
            val title = mDiagnosisSelect?.title ?: ""
            setCustomTitle(title)

            val data: List<LLoveYourselfMoreDiagnosisSurveyPart> = survey.data
            // If the index is out of range, the container stays empty and the indicator and
            // buttons are left unchanged.
            if (data.indices.contains(mIndex)) {
                // The indicator receives the last index and the current index. For example, with 4
                // parts on the second page the call is setup(3, 1).
                binding.lyIndicator.setup(data.size - 1, mIndex)
                // The last page relabels the next button to finish. Back is made
                // visible only when mIndex is greater than 0.
                if (mIndex == data.size - 1) {
                    binding.btNext.text = "Finalizar"
                    binding.btBack.isVisible = mIndex > 0
                } else {
                    binding.btNext.text = "Siguiente"
                    if (mIndex > 0) {
                        binding.btBack.isVisible = true
                    }
                }
                // Only the questions of the current part are built. Each page shows one part.
                loadSingleQuestion(data[mIndex].questions)
            }
        }
    }

    private fun setupEvents() {
        binding.btNext.setOnClickListener {
            val lyContainerQuestion = binding.lyContainerQuestion
            // The whole container is handed over for validation. The results arrive through the
            // sendNextQuestion or mOnMessageError observers, not as a return value.
            viewModel.validateFields(lyContainerQuestion)
        }

        binding.btBack.setOnClickListener {
            // navigateUp pops back to the previous page instance, whose retained binding still
            // holds its answer views.
            findNavController().navigateUp()
        }
    }

    /**
     * The when has no else branch, so a question whose type matches none of the listed values adds
     * no view and is left out of the page.
     */
    private fun loadSingleQuestion(questions: List<LSurveyQuestion>) {
        questions.forEach {
            when (it.type) {
                LQuestionEnum.TEXT_VIEW_SHORT.type -> {
                    addQuestionTextviewShort(it)
                }

                LQuestionEnum.TEXT_VIEW_LONG.type -> {
                    addQuestionTextviewLong(it)
                }

                LQuestionEnum.MULTIPLE.type -> {
                    addQuestionMultiple(it)
                }

                LQuestionEnum.CHECK_BOX.type -> {
                    addQuestionCheckList(it)
                }

                LQuestionEnum.SCALE_LINEAL.type -> {
                    addQuestionScaleLineal(it)
                }

                LQuestionEnum.DROP_DOWN_LIST.type -> {
                    addQuestionList(it)
                }

                LQuestionEnum.FACES.type -> {
                    addQuestionFaces(it)
                }

                LQuestionEnum.ADJUNCT.type -> {
                    addQuestionAdjunct(it)
                }

                LQuestionEnum.MULTIPLE_ADJUNCT.type -> {
                    addQuestionMultipleAdjunct(it)
                }
            }
        }
    }

    private fun addQuestionTextviewShort(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LShortAnswer(it)
            answer.setup(entity, false, false)
            binding.lyContainerQuestion.addView(answer)
        }
    }

    private fun addQuestionTextviewLong(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LLargeAnswer(it)
            answer.setup(entity, false)
            binding.lyContainerQuestion.addView(answer)
        }
    }

    private fun addQuestionMultiple(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LMultipleAnswer(it)
            answer.setup(entity, false)
            binding.lyContainerQuestion.addView(answer)
        }
    }

    private fun addQuestionCheckList(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LCheckListAnswer(it)
            answer.setup(entity, false)
            binding.lyContainerQuestion.addView(answer)
        }
    }

    private fun addQuestionScaleLineal(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LLinealAnswer(it)
            answer.setup(entity, false)
            binding.lyContainerQuestion.addView(answer)
        }
    }

    private fun addQuestionList(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LListAnswer(it)
            answer.setup(entity, false)
            binding.lyContainerQuestion.addView(answer)
        }
    }

    private fun addQuestionFaces(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LRatingFaceAnswer(it)
            answer.setup(entity)
            binding.lyContainerQuestion.addView(answer)
        }
    }

    /**
     * The click callback records which view to fill and sets mTypeAdjunct before opening the
     * picker, so the file that retrieveFileInfo later reports goes to this answer. Without
     * permission, the picker is not opened by this callback.
     */
    private fun addQuestionAdjunct(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LAdjunctAnswer(it)
            answer.setup(entity) {
                mTypeAdjunct = 1
                mAttachedLayout = answer
                if (mHasPermission()) {
                    mGoToGalleryDocument()
                } else {
                    mRequestPermissions()
                }
            }
            binding.lyContainerQuestion.addView(answer)
        }
    }

    /**
     * Works like addQuestionAdjunct but marks the pick as type 2 and requests permissions with
     * true.
     */
    private fun addQuestionMultipleAdjunct(entity: LSurveyQuestion) {
        mSecurityContext {
            val answer = LMultipleFileAnswer(it)
            answer.setup(entity, false) {
                mTypeAdjunct = 2
                mMultipleAdjunct = answer
                if (mHasPermission()) {
                    mGoToGalleryDocument()
                } else {
                    mRequestPermissions(true)
                }
            }
            binding.lyContainerQuestion.addView(answer)
        }
    }

    /**
     * The next page is this same destination reached through a self action. Its arguments carry
     * the merged answers and the index plus one, and the survey and diagnosis are passed on
     * unchanged.
     */
    private fun goToNextView(newAnswer: LRequestAnswer) {
        try {
            val args = bundleOf(
                ARG_ANSWERS to newAnswer,
                ARG_DIAGNOSIS_SELECT to mDiagnosisSelect,
                ARG_SURVEY_DIAGNOSIS to mSurvey,
                ARG_INDEX_QUESTION_DIAGNOSIS to mIndex + 1,
            )
            navigation.goToView(
                findNavController(),
                R.id.action_LLoveYourselfMoreDiagnosisSurveyFragment_self,
                args
            )
        } catch (ex: Exception) {
            // A navigation failure is only printed, and the user stays on the current page.
            ex.printStackTrace()
        }
    }

    private fun showDialog(message: String) {
        val dialogs = LMessageDialog().newInstance(
            -1,
            "Check list finalizado",
            message,
            com.renrotix.lockton.shared.common.R.drawable.ic_l_check_white_circle_azure,
            "Aceptar"
        )
        dialogs.show(childFragmentManager, LMessageDialog.TAG)
        // The listener is attached after show, and onAcceptMessage handles the accept.
        dialogs.setListener(this)
    }

    override fun onAcceptMessage(code: Int) {
        // An empty result under KEY_DIAGNOSIS_SURVEY lets the detail screen react to the completed
        // survey.
        setFragmentResult(KEY_DIAGNOSIS_SURVEY, bundleOf())
        // Pops back to the detail fragment and keeps it (inclusive false). This removes every
        // survey page at once, however many were opened.
        findNavController().popBackStack(R.id.LLoveYourselfMoreDiagnosisDetailFragment, false)
    }

    /**
     * These keys are shared between pages: goToNextView writes the ARG_ keys and verifyExtras
     * reads them on the next instance.
     */
    companion object {
        const val KEY_DIAGNOSIS_SURVEY = "survey_diagnosis_key"
        const val ARG_DIAGNOSIS_SELECT = "select_diagnosis_arg"
        const val ARG_SURVEY_DIAGNOSIS = "arg_survey_diagnosis_arg"
        const val ARG_INDEX_QUESTION_DIAGNOSIS = "diagnosis_index_question_arg"
        const val ARG_ANSWERS = "answer_arg"
    }
}
