/*
 * Shows one question of a course survey per fragment instance and chains instances through a
 * self-navigation action, each instance carrying the answers gathered so far. Its arguments hold
 * the survey, the full question list, the current index and the earlier answers; onCreate reads
 * them and onViewCreated adds one answer component for the question at that index. The OK button
 * asks the view model to validate the container, and its sendNextQuestion emission is merged with
 * the earlier answers and then either forwarded to the next instance or, at the last index, sent
 * with the survey id. The completion result opens a dialog whose callback posts a fragment result
 * and pops back to the training detail screen.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLCourseSurveyQuestionBinding
import com.renrotix.lockton.modules.loveyourselfmore.ui.training.dialog.LResponseSurveyDialog
import com.renrotix.lockton.modules.loveyourselfmore.ui.training.dialog.LResponseSurveyListener
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreTrainingViewModel
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LRatingFaceAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LResponseSurveyTraining
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseSurvey
import com.renrotix.lockton.shared.common.data.survey.LQuestion
import com.renrotix.lockton.shared.common.data.survey.LRequestAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LCourseSurveyQuestionFragment : RenrotixFragment(), LResponseSurveyListener {

    // UI
    private var _binding: FragmentLCourseSurveyQuestionBinding? = null
    /**
     * Throws if read while _binding is null. The binding is created once and never cleared here,
     * so a recreated view reuses the same inflated layout and the components already added to it.
     */
    internal val binding get() = _binding!!

    // args
    private var mEvaluation: LTrainingCourseSurvey? = null
    /**
     * Wraps the whole question list of the survey, not only this instance's question; mIndex
     * selects the entry shown.
     */
    private var mQuestions: LQuestion? = null
    /**
     * Answers collected by earlier instances in the chain; null on the first question.
     */
    private var request: LRequestAnswer? = null
    /**
     * Stays -1 only when there are no arguments; setUpUI then adds nothing because -1 is outside
     * the list indices.
     */
    private var mIndex: Int = -1
    /**
     * Scoped to this fragment, so each instance in the chain gets its own view model, including
     * its own isReloadView flag.
     */
    private val viewModel: LLoveYourselfMoreTrainingViewModel by viewModels {
        (
            LLoveYourselfMoreTrainingViewModel(
                LoveYourselfMoreModule.provideRepository(),
                MLocalRepository()
            )
        ).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the index check below, which depends on mIndex from the arguments.
        verifyExtras()
        // The callback is tied to this fragment's lifecycle and only added on the first question,
        // so later questions keep normal back navigation to the previous one.
        if (mIndex == 0) {
            // Back press is consumed without action: the exam cannot be left
            requireActivity().onBackPressedDispatcher.addCallback(this, true) {

            }
        }
    }


    private fun verifyExtras() {
        this.apply {
            // The typed call exists from API 33; older versions use the untyped call with a safe
            // cast, which gives null on a type mismatch.
            mEvaluation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ARG_EVALUATION, LTrainingCourseSurvey::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(ARG_EVALUATION) as? LTrainingCourseSurvey
            }
            // getInt returns 0 for a missing key, so a bundle without the index opens the first
            // question.
            mIndex = arguments?.getInt(ARG_INDEX_QUESTION) ?: -1
            mQuestions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ARG_QUESTION, LQuestion::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(ARG_QUESTION) as? LQuestion
            }
            request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ARG_REQUEST_ANSWER, LRequestAnswer::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(ARG_REQUEST_ANSWER) as? LRequestAnswer
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        if (_binding == null) {
            // Inflated only when no binding exists yet, which is what lets the container keep its
            // children across view recreation.
            _binding = FragmentLCourseSurveyQuestionBinding.inflate(
                inflater, container, false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // The question UI is built while the view model flag is set or the container is still
        // empty, and the flag is cleared afterwards. A later view recreation keeps the existing
        // components instead of adding them again.
        if (viewModel.isReloadView || binding.lyContainerQuestion.childCount == 0){
            setUpUI()
            viewModel.isReloadView = false
        }
        setupEvents()
    }

    /**
     * Observers use the view lifecycle, so they are re-registered on each view creation; null
     * values are ignored by every observer here.
     */
    private fun setUpObservers() {
        viewModel.sendNextQuestion.observe(viewLifecycleOwner) {
            it?.let {
                loadDataQuestion(it)
            }
        }
        viewModel.surveyCompleted.observe(viewLifecycleOwner) {
            it?.let {
                showDialog(it)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            it?.let {
                mShowBaseError(it, binding.rlContainer)
            }

        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            binding.pb.visibility = if (it == true)View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner){
            it?.let { mSignOff() }
        }
    }

    /**
     * Answers are keyed by questionId: old [q1:a, q2:b] with new [q2:c] gives [q1:a, q2:c], so
     * answering a question again replaces its answer instead of duplicating it.
     */
    private fun loadDataQuestion(requestAnswer: LRequestAnswer) {
        val newRequestAnswer = mutableListOf<LSurveyAnswer>().apply {
            addAll(this@LCourseSurveyQuestionFragment.request?.request?:emptyList()) // add old answers
            removeAll { previous ->
                requestAnswer.request.any { it.questionId == previous.questionId }
            }
            addAll(requestAnswer.request) // add new answer

        }
        // With 5 questions lastIndex is 4; with no list it is -1, so no index matches and the code
        // navigates on.
        val lastIndex = (mQuestions?.listQuestion?.size ?: 0) - 1
        if (mIndex == lastIndex) {
             // At the last index nothing is sent if the survey argument is missing.
             mEvaluation?.let  {
                 viewModel.sendSurvey(newRequestAnswer, it.idCourseSurvey.toInt())
             }
        } else {
            goToNextView(LRequestAnswer(newRequestAnswer))
        }
    }

    private fun setUpUI() {
        // Cleared first so the container holds exactly one answer component.
        binding.lyContainerQuestion.removeAllViews()
        setCustomTitle(mEvaluation?.title)
        mQuestions?.listQuestion?.let { question ->
            if (question.indices.contains(mIndex)) {
                // The indicator gets the last index and the current one: with 5 questions at index
                // 2 this is setup(4, 2), the label reads "PREGUNTA 3/5" and the button
                // "Siguiente".
                binding.lyIndicator.setup(question.size - 1, mIndex)
                if (mIndex == question.size - 1) {
                    binding.btOk.text = "Finalizar"
                } else {
                    binding.btOk.text = "Siguiente"
                }
                binding.tvNumberQuestion.text = "PREGUNTA ${mIndex + 1}/${question.size}"
                loadSingleQuestion(question[mIndex])
            }

        }
    }


    private fun setupEvents() {
        binding.btOk.setOnClickListener {
            // The view model validates the components inside the container; its answers arrive
            // through sendNextQuestion, observed above.
            viewModel.validateFieldsEvaluation(binding.lyContainerQuestion)
        }
    }

    private fun loadSingleQuestion(question: LSurveyQuestion) {
        // A type matching none of these adds nothing, leaving the container empty, so the next
        // onViewCreated tries again because childCount is 0.
        when (question.type) {
            LQuestionEnum.TEXT_VIEW_SHORT.type -> addQuestionTextviewShort(question)
            LQuestionEnum.TEXT_VIEW_LONG.type -> addQuestionTextviewLong(question)
            LQuestionEnum.MULTIPLE.type -> addQuestionMultiple(question)
            LQuestionEnum.CHECK_BOX.type -> addQuestionCheckList(question)
            LQuestionEnum.SCALE_LINEAL.type -> addQuestionScaleLineal(question)
            LQuestionEnum.DROP_DOWN_LIST.type -> addQuestionList(question)
            LQuestionEnum.FACES.type -> addQuestionFaces(question)
        }
    }

    private fun addQuestionTextviewShort(entity: LSurveyQuestion) {
        // Each add method builds its component with the context given by mSecurityContext, hides
        // points and appends it to the container.
        mSecurityContext { context ->
            LShortAnswer(context).also {
                it.setup(entity, isVisiblePoints = false,showIcon = false)
                binding.lyContainerQuestion.addView(it)
            }
        }
    }

    private fun addQuestionTextviewLong(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            LLargeAnswer(context).also {
                it.setup(entity, isVisiblePoints = false)
                binding.lyContainerQuestion.addView(it)
            }
        }
    }

    private fun addQuestionMultiple(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            LMultipleAnswer(context).also {
                it.setup(entity, isVisiblePoints = false)
                binding.lyContainerQuestion.addView(it)
            }
        }
    }

    private fun addQuestionCheckList(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            LCheckListAnswer(context).also {
                it.setup(entity, isVisiblePoints = false)
                binding.lyContainerQuestion.addView(it)
            }
        }
    }

    private fun addQuestionScaleLineal(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            LLinealAnswer(context).also {
                // The second argument is passed positionally here, unlike the named
                // isVisiblePoints used by the other components.
                it.setup(entity, false)
                binding.lyContainerQuestion.addView(it)
            }
        }
    }

    private fun addQuestionList(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            LListAnswer(context).also {
                it.setup(entity, isVisiblePoints = false)
                binding.lyContainerQuestion.addView(it)
            }
        }
    }

    private fun addQuestionFaces(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            LRatingFaceAnswer(context).also {
                it.setup(entity)
                binding.lyContainerQuestion.addView(it)
            }
        }
    }


    /**
     * Navigates to this same destination with the merged answers, the survey, the next index and a
     * new LQuestion wrapping the same list, so the next instance reads the same arguments as this
     * one.
     */
    private fun goToNextView(request: LRequestAnswer) {
        try {
            val controller = findNavController()
            val action =
                R.id.action_LCourseSurveyQuestionFragment_self
            navigation.goToView(
                controller, action,
                bundleOf(
                    ARG_REQUEST_ANSWER to request,
                    ARG_EVALUATION to mEvaluation,
                    ARG_INDEX_QUESTION to mIndex + 1,//next index
                    ARG_QUESTION to mQuestions?.listQuestion?.let {
                        LQuestion(
                            it
                        )
                    }
                )
            )
        } catch (e: Exception) {
            // A navigation failure is only printed; the user stays on the current question.
            e.printStackTrace()
        }
    }

    private fun showDialog(response: LResponseSurveyTraining) {
        // The dialog is shown in this fragment's child manager; setting the listener routes its
        // solveAgain callback back to this fragment.
        val dialog = LResponseSurveyDialog().newInstance(response)
        dialog.show(childFragmentManager, LMessageDialog.TAG)
        dialog.setListener(this)
    }

    override fun solveAgain(response: Boolean) {
        // The result is posted under KEY_TRAINING_SURVEY so a listener registered for that key can
        // read the boolean.
        setFragmentResult(KEY_TRAINING_SURVEY, bundleOf(ARG_RESPONSE to response))
        // Pops every question instance above the detail destination while keeping the detail
        // screen itself, because inclusive is false.
        findNavController().popBackStack(R.id.LLoveYourselfMoreTrainingDetailFragment, false)
    }

    /**
     * These keys are shared by the navigation bundle built in goToNextView, the argument reads in
     * verifyExtras and the fragment result posted in solveAgain.
     */
    companion object {
        const val KEY_TRAINING_SURVEY = "survey_training_key"
        const val ARG_RESPONSE = "response_arg"
        const val ARG_REQUEST_ANSWER = "request_answer_arg"
        const val ARG_EVALUATION = "evaluation_arg"
        const val ARG_QUESTION = "question_arg"
        const val ARG_INDEX_QUESTION = "index_question_arg"
    }
}
