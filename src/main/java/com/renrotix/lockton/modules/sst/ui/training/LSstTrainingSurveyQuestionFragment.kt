/*
 * Shows the questions of a training survey as answer views, sends the answers for checking and
 * moves on once the survey is completed. In onCreate the survey detail is read from the arguments.
 * onViewCreated registers the observers and, when isReloadView is set, asks the view model for the
 * content by evaluationId. The content observer then reads mTrainingSurveyContent and adds one
 * answer view per question to lyContainerQuestion. The send button passes that container to
 * validateFields, and a completed result opens a dialog whose accept navigates onward with the
 * same survey detail.
 */
package com.renrotix.lockton.modules.sst.ui.training

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstTrainingSurveyQuestionBinding
import com.renrotix.lockton.modules.sst.ui.dialog.LSstTrainingSurveyResultDialog
import com.renrotix.lockton.modules.sst.viewmodel.LSstTrainingViewModel
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.sst.LTrainingQuestion
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyDetail
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyResponse
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LSstTrainingSurveyQuestionFragment :
    RenrotixFragment(),
    LMessageDialogInterface {

    // region DI
    private val viewModel: LSstTrainingViewModel by viewModels {
        // The factory builds the view model from the SstModule repository and a new
        // MLocalRepository. Because viewModels scopes it to the fragment, it outlives view
        // recreation, so isReloadView and the loaded content persist between views.
        LSstTrainingViewModel(SstModule.provideRepository(), MLocalRepository()).createFactory()
    }
    // endregion

    // region Binding
    private var _binding: FragmentLSstTrainingSurveyQuestionBinding? = null
    /**
     * Throws if read before onCreateView has inflated _binding.
     */
    private val binding get() = _binding!!
    // endregion

    // region Data
    private var mTrainingSurvey: LTrainingSurveyDetail? = null
    // endregion

    // region Access Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Running this in onCreate sets mTrainingSurvey before any view callback reads it.
        verifyExtras()
    }

    private fun verifyExtras() {
        mTrainingSurvey = arguments?.let {
            // The typed getSerializable overload exists from API 33. Older levels use the untyped
            // call with a safe cast, so a value of the wrong type gives null instead of an
            // exception.
            if (Build.VERSION.SDK_INT >= 33) {
                // With no arguments or no entry under this key, mTrainingSurvey stays null. Then
                // setupUI loads nothing and the send button does nothing.
                it.getSerializable("stt_training_survey_detail_arg", LTrainingSurveyDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("stt_training_survey_detail_arg") as? LTrainingSurveyDetail
            }
        }
    }
    // endregion

    // region UI
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept and reused when the view is recreated
        if (_binding == null) {
            _binding = FragmentLSstTrainingSurveyQuestionBinding.inflate(
                inflater,
                container,
                false
            )
            // A fresh binding has no question views yet, so onViewCreated must load the content
            // into it.
            viewModel.isReloadView = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so registering them again for each new
        // view does not leave extra observers on destroyed views.
        setupObservers()

        // The flag limits setupUI to when the view model asks for a reload or a new binding was
        // inflated. A recreated view otherwise keeps the questions already in the reused binding.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setupUI()
        }

        setupEvents()
    }

    private fun setupObservers() {
        viewModel.retrieveTrainingSurveyContent.observe(viewLifecycleOwner) {
            // Null emissions are ignored. The content itself is read from mTrainingSurveyContent,
            // not from the emitted value.
            if (it != null) loadDataDetail()
        }

        viewModel.retrieveSurveyCompleted.observe(viewLifecycleOwner) {
            if (it != null) loadDialogComplete(it)
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let {
                // Errors are shown against rlContainer.
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            // A logout signal signs the user off through mSignOff.
            if (it != null) mSignOff()
        }
    }

    private fun setupUI() {
        // Clears earlier answer views so a reload does not stack a second copy of the questions.
        binding.lyContainerQuestion.removeAllViews()

        mTrainingSurvey?.let {
            viewModel.getTrainingSurveyContent(it.evaluationId)
        }
    }

    private fun setupEvents() {
        binding.btSend.setOnClickListener {
            mTrainingSurvey?.let { detail ->
                viewModel.validateFields(binding.lyContainerQuestion, detail)
            }
        }
    }

    private fun loadDataDetail() {
        viewModel.mTrainingSurveyContent?.let {
            // A completed survey still shows its questions, but it cannot be sent again.
            binding.btSend.isEnabled = !it.isCompleted
            binding.tvTitle.text = it.title

            // Views are appended in list order, so the container's children follow the order of
            // the questions.
            loadDataQuestion(it.questions)
        }
    }

    private fun loadDataQuestion(questions: List<LTrainingQuestion>) {
        questions.forEach { question ->
            val entity = question.toQuestion()

            // A question whose type matches none of the six enum types gets no view and is
            // skipped.
            when (entity.type) {
                LQuestionEnum.TEXT_VIEW_SHORT.type -> addQuestionTextviewShort(entity)
                LQuestionEnum.TEXT_VIEW_LONG.type -> addQuestionTextviewLong(entity)
                LQuestionEnum.MULTIPLE.type -> addQuestionMultiple(entity)
                LQuestionEnum.CHECK_BOX.type -> addQuestionCheckList(entity)
                LQuestionEnum.SCALE_LINEAL.type -> addQuestionScaleLineal(entity)
                LQuestionEnum.DROP_DOWN_LIST.type -> addQuestionList(entity)
            }
        }
    }

    /**
     * Each add method follows one pattern. It builds the answer view in the context given by
     * mSecurityContext, lets the view configure itself from the question and appends it to
     * lyContainerQuestion, where validateFields later reads it.
     */
    private fun addQuestionTextviewShort(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            val view = LShortAnswer(context).also { o -> o.setup(entity) }
            binding.lyContainerQuestion.addView(view)
        }
    }

    private fun addQuestionTextviewLong(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            val view = LLargeAnswer(context).also { o -> o.setup(entity) }
            binding.lyContainerQuestion.addView(view)
        }
    }

    private fun addQuestionMultiple(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            val view = LMultipleAnswer(context).also { o -> o.setup(entity) }
            binding.lyContainerQuestion.addView(view)
        }
    }

    private fun addQuestionCheckList(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            val view = LCheckListAnswer(context).also { o -> o.setup(entity) }
            binding.lyContainerQuestion.addView(view)
        }
    }

    private fun addQuestionScaleLineal(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            val view = LLinealAnswer(context).also { o -> o.setup(entity) }
            binding.lyContainerQuestion.addView(view)
        }
    }

    private fun addQuestionList(entity: LSurveyQuestion) {
        mSecurityContext { context ->
            val view = LListAnswer(context).also { o -> o.setup(entity) }
            binding.lyContainerQuestion.addView(view)
        }
    }

    private fun loadDialogComplete(entity: LTrainingSurveyResponse) {
        // Disabling send before the dialog appears prevents a second submission while the result
        // is shown.
        binding.btSend.isEnabled = false

        val dialog = LSstTrainingSurveyResultDialog()
            .newInstance(entity).also { o -> o.show(childFragmentManager, LSstTrainingSurveyResultDialog.TAG) }
        // With the fragment as listener, accepting the dialog reaches onAcceptMessage.
        dialog.setListener(this)
    }
    // endregion

    // region Interfaces
    override fun onAcceptMessage(code: Int) {
        // The code is ignored, so any accept navigates.
        goToView()
    }
    // endregion

    // region Navigation
    private fun goToView() {
        try {
            // The detail is passed on under stt_training_survey_arg, a different key from the one
            // this fragment reads.
            navigation.goToView(
                navController = findNavController(),
                actionId = R.id.action_LSstTrainingSurveyQuestionFragment_to_LSstTrainingSurveyConstancyFragment,
                args = bundleOf(
                    "stt_training_survey_arg" to mTrainingSurvey
                )
            )
        } catch (exc: Exception) {
            // An exception from finding the controller or navigating is only logged, and the user
            // stays on this screen.
            mLog.e(exc.toString())
        }
    }
    // endregion
}
