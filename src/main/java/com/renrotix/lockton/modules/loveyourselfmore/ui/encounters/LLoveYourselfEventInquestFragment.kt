/*
 * Shows the survey for one love-yourself event and submits its answers. The event and the title
 * come from the arguments. The view model supplies the questions, and the fragment builds one
 * answer view per supported question type inside a container. The OK button passes the event's
 * survey id and that whole container to the view model for validation. When the view model reports
 * the survey as completed, a dialog appears, and accepting it posts a fragment result and pops
 * back to the encounters screen. The view model's isReloadView flag ensures the questions are
 * fetched only while it is set.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.encounters

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLLoveYourselfEventInquestBinding
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreEncountersViewModel
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LRatingFaceAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreEvent
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LLoveYourselfEventInquestFragment : RenrotixFragment(),
    LMessageDialogInterface {
    private var _binding: FragmentLLoveYourselfEventInquestBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    internal val binding get() = _binding!!
    /**
     * The view model is scoped to this fragment, so it outlives view recreation. That is why
     * isReloadView stays false after the first load.
     */
    private val viewModel: LLoveYourselfMoreEncountersViewModel by viewModels {
        (
            LLoveYourselfMoreEncountersViewModel(
                LoveYourselfMoreModule.provideRepository(),
                MLocalRepository()
            )
        ).createFactory()
    }
    /**
     * Falls back to an empty event when the argument is absent or of another type. Its idSurvey
     * drives both the question request and the submission.
     */
    private var mEvent = LLoveYourselfMoreEvent()
    private var mFunctionalityName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Read from the activity arguments rather than the fragment's own, and used as the screen
        // title; empty when the argument is absent.
        mFunctionalityName =
            mActivityArguments?.getString("functionality_name_arg") ?: ""
        // When the fragment has no arguments at all, mEvent keeps its default.
        arguments?.let {
            mEvent =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getSerializable(
                        "event_encounters_arg",
                        LLoveYourselfMoreEvent::class.java
                    )
                else
                    it.getSerializable("event_encounters_arg") as? LLoveYourselfMoreEvent)
                    ?: LLoveYourselfMoreEvent()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once. On later view recreation the same view tree, with any
        // question views already added, is returned as is.
        if (_binding == null) {
            _binding = FragmentLLoveYourselfEventInquestBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setCustomTitle(mFunctionalityName)
        // Questions load only while the flag is true. Clearing it right after the first load stops
        // a recreated view from fetching again and appending a second copy of every question.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setupEvents()
    }

    private fun setUpObservers() {
        // All observers use viewLifecycleOwner, so they are dropped with the view and registered
        // again on each onViewCreated.
        viewModel.retrieveInquestEvent.observe(viewLifecycleOwner)
        { list -> list?.let { loadQuestion(list) } }
        viewModel.surveyEventCompleted.observe(viewLifecycleOwner)
        { success -> success?.let { showDialog() } }
        viewModel.mOnMessageError.observe(viewLifecycleOwner)
        { message ->
            message?.let {
                mShowBaseError(message, binding.rlContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner)
        { show -> binding.pb.visibility = if (show == true) View.VISIBLE else View.GONE }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { _ ->
                mSignOff()
            }
        }
    }

    /**
     * Questions are added in list order. A type that matches none of the enum values is skipped
     * without any view, and a null list adds nothing.
     */
    private fun loadQuestion(list: List<LSurveyQuestion>?) {
        list?.forEach {
            when {
                it.type == LQuestionEnum.TEXT_VIEW_SHORT.type -> {
                    addQuestionTextviewShort(it)
                }

                it.type == LQuestionEnum.TEXT_VIEW_LONG.type -> {
                    addQuestionTextviewLong(it)
                }

                it.type == LQuestionEnum.MULTIPLE.type -> {
                    addQuestionMultiple(it)
                }

                it.type == LQuestionEnum.CHECK_BOX.type -> {
                    addQuestionCheckList(it)
                }

                it.type == LQuestionEnum.SCALE_LINEAL.type -> {
                    addQuestionScaleLineal(it)
                }

                it.type == LQuestionEnum.DROP_DOWN_LIST.type -> {
                    addQuestionList(it)
                }

                it.type == LQuestionEnum.FACES.type -> {
                    addQuestionFaces(it)
                }
            }
        }
    }

    private fun setUpUI() {
        // The container is emptied before the request so that old question views do not stack with
        // the new ones.
        binding.lyContainerQuestion.removeAllViews()
        // The survey id is widened to Long for the request. With the default event this sends the
        // default id.
        viewModel.getInquestEvent(mEvent.idSurvey.toLong())
    }

    private fun setupEvents() {
        binding.btOk.setOnClickListener {
            // The container itself is handed over, so validation works from the answer views added
            // by the builders below.
            viewModel.validateFieldsInquestEvent(
                mEvent.idSurvey,
                binding.lyContainerQuestion
            )
        }
    }

    private fun addQuestionTextviewShort(item: LSurveyQuestion) {
        // Each builder creates its answer view with the context supplied by mSecurityContext, sets
        // it up from the question with points hidden, and appends it to the container.
        mSecurityContext { ctx ->
            val shortAnswer = LShortAnswer(ctx)
            // The third positional argument is passed as false, in addition to isVisiblePoints.
            shortAnswer.setup(item, isVisiblePoints = false, false)
            binding.lyContainerQuestion.addView(shortAnswer)
        }
    }

    private fun addQuestionTextviewLong(item: LSurveyQuestion) {
        mSecurityContext { ctx ->
            val longAnswer = LLargeAnswer(ctx)
            longAnswer.setup(item, isVisiblePoints = false)
            binding.lyContainerQuestion.addView(longAnswer)
        }
    }

    private fun addQuestionMultiple(item: LSurveyQuestion) {
        mSecurityContext { ctx ->
            val multipleAnswer = LMultipleAnswer(ctx)
            multipleAnswer.setup(item, isVisiblePoints = false)
            binding.lyContainerQuestion.addView(multipleAnswer)
        }
    }

    private fun addQuestionCheckList(item: LSurveyQuestion) {
        mSecurityContext { ctx ->
            val checkBox = LCheckListAnswer(ctx)
            checkBox.setup(item, isVisiblePoints = false)
            binding.lyContainerQuestion.addView(checkBox)
        }
    }

    private fun addQuestionScaleLineal(item: LSurveyQuestion) {
        mSecurityContext { ctx ->
            val linealAnswer = LLinealAnswer(ctx)
            linealAnswer.setup(item, isVisiblePoints = false)
            binding.lyContainerQuestion.addView(linealAnswer)
        }
    }

    private fun addQuestionList(item: LSurveyQuestion) {
        mSecurityContext { ctx ->
            val listAnswer = LListAnswer(ctx)
            // Here only a single false is passed, positionally.
            listAnswer.setup(item, false)
            binding.lyContainerQuestion.addView(listAnswer)
        }
    }

    private fun addQuestionFaces(item: LSurveyQuestion) {
        mSecurityContext { ctx ->
            val facesAnswer = LRatingFaceAnswer(ctx)
            // The faces view is set up with the question alone, without any points flag.
            facesAnswer.setup(item)
            binding.lyContainerQuestion.addView(facesAnswer)
        }
    }

    private fun showDialog() {
        (LMessageDialog().newInstance(
            1,
            "Encuesta completada",
            "",
            com.renrotix.lockton.shared.common.R.drawable.ic_l_check_white_circle_azure
        )).also {
            // The listener is set after show. Accepting the dialog then calls onAcceptMessage on
            // this fragment, which ignores the code 1 passed at creation.
            it.show(childFragmentManager, LMessageDialog.TAG)
            it.setListener(this@LLoveYourselfEventInquestFragment)
        }
    }

    override fun onAcceptMessage(code: Int) {
        // An empty bundle under this key is the signal; any listener must use the same key to
        // react.
        setFragmentResult("update_event_key", bundleOf())
        // Returns to the encounters fragment and keeps it on the back stack, removing only the
        // destinations above it.
        findNavController().popBackStack(R.id.LLoveYourselfMoreEncountersFragment, false)
    }
}
