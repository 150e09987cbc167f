/*
 * Shows one page of a wellness survey by turning the question group at the index passed in the
 * arguments into answer widgets inside lyContainerQuestion, choosing the widget class by question
 * type. onCreate reads the survey and index, onViewCreated builds the widgets, and the OK button
 * hands the whole container to the view model for validation. The view model replies through
 * LiveData. A next-question event opens this same fragment again with the index plus one. A
 * completed event shows a dialog whose accept button sends a fragment result and pops back to
 * LWellnessSurveyFragment. Error, loading and logout events update the screen or sign out.
 */
package com.renrotix.lockton.modules.wellness.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.wellness.R
import com.renrotix.lockton.modules.wellness.databinding.FragmentLWellnessSurveyDetailBinding
import com.renrotix.lockton.modules.wellness.viewmodel.LWellnessViewModel
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.survey.LSurveyEntity
import com.renrotix.lockton.shared.common.data.survey.LSurveyLabel
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.data.wellness.LWellnessRepository
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LWellnessSurveyDetailFragment : RenrotixFragment(), LMessageDialogInterface {

    /**
     * The view model is created lazily on first access and scoped to this fragment, so its state,
     * including isReloadView, survives view recreation while the fragment stays alive.
     */
    private val viewModel: LWellnessViewModel by viewModels {
            LWellnessViewModel(
                LWellnessRepository(),
                MLocalRepository()
            ).createFactory()
    }

    private var mSurveyEntity: LSurveyEntity? = null
    /**
     * The value stays -1 only when there are no arguments at all. Bundle.getInt returns 0 for a
     * missing key, so a bundle without the index opens the first question group.
     */
    private var mIndex: Int = -1

    companion object {
        const val ARG_WELLNESS_SURVEY = "wellness_survey_arg"
        const val ARG_WELLNESS_INDEX_QUESTION = "wellness_index_question_arg"
        const val KEY_WELLNESS_SURVEY = "survey_wellness_key"
        const val KEY_WELLNESS_RESULT_LABEL = "wellness_result_label_key"
    }

    private var _binding: FragmentLWellnessSurveyDetailBinding? = null
    /**
     * This throws if it is read while _binding is null, so it is only used between onCreateView
     * and the end of the view's life.
     */
    internal val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
    }

    private fun verifyExtras() {
        mSurveyEntity =
            arguments?.let {
                // From API 33 the typed overload is used. Older versions use the untyped call, and
                // the safe cast yields null instead of throwing when the stored value is not an
                // LSurveyEntity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    ARG_WELLNESS_SURVEY,
                    LSurveyEntity::class.java
                )
                else
                    it.getSerializable(ARG_WELLNESS_SURVEY) as? LSurveyEntity?
            }

        mIndex = arguments?.getInt(ARG_WELLNESS_INDEX_QUESTION) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // An existing binding is reused rather than inflated again, so the question widgets
        // already in its container are kept when the view is created again.
        if (_binding == null) {
            _binding = FragmentLWellnessSurveyDetailBinding.inflate(
                inflater, container, false
            )
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpObservers()

        // Questions are built only while isReloadView is true, and then the flag is cleared. The
        // view model belongs to this fragment and outlives its view, so returning to this page
        // does not run removeAllViews and wipe entered answers. A new fragment instance, as after a
        // configuration change, has an empty container and builds its questions again.
        if (viewModel.isReloadView || binding.lyContainerQuestion.childCount == 0) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setupEvents()
    }

    private fun setUpObservers() {

        // Every observer is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again on the next onViewCreated without piling up duplicates. Null values are
        // ignored.
        viewModel.sendNextQuestion.observe(viewLifecycleOwner) {
            if (it != null)
                goToNextView(it)
        }

        viewModel.surveyCompleted.observe(viewLifecycleOwner) {
            if (it != null)
                showDialog(it)
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { message ->
                mShowBaseError(message, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        // The container is cleared first so that building twice never leaves duplicate widgets.
        binding.lyContainerQuestion.removeAllViews()

        mSurveyEntity?.let {
            binding.tvCategory.text = it.survey.labels.required
            // With no valid index, only the category text is set. The button keeps its layout text
            // and no questions are added.
            if (mIndex >= 0) {
                binding.btOk.text = it.survey.labels.textButtonNext
                loadDataPoll(it)
            }
        }
    }

    private fun setupEvents() {

        binding.btOk.setOnClickListener {
            mSurveyEntity?.let {
                // Only the last question group passes true, which marks the survey as finished.
                // For example, with 3 groups, index 2 passes true and indexes 0 and 1 pass false.
                if (mIndex == it.questions.size - 1)
                    viewModel.validateFields(binding.lyContainerQuestion, it, true)
                else
                    viewModel.validateFields(binding.lyContainerQuestion, it, false)
            }
        }
    }

    private fun loadDataPoll(entity: LSurveyEntity) {
        // mIndex must lie within questions, or this indexing throws.
        val question = entity.questions[mIndex]

        for (index in question.listQuestion) {
            val type = index.type

            // Widgets are appended in listQuestion order. A type that matches none of these enum
            // values adds nothing.
            when {
                type == LQuestionEnum.TEXT_VIEW_SHORT.type -> {
                    addQuestionTextviewShort(index, entity.survey.labels)
                }
                type == LQuestionEnum.TEXT_VIEW_LONG.type -> {
                    addQuestionTextviewLong(index, entity.survey.labels)
                }
                type == LQuestionEnum.MULTIPLE.type -> {
                    addQuestionMultiple(index)
                }
                type == LQuestionEnum.CHECK_BOX.type -> {
                    addQuestionCheckList(index)
                }
                type == LQuestionEnum.SCALE_LINEAL.type -> {
                    addQuestionScaleLineal(index)
                }
                type == LQuestionEnum.DROP_DOWN_LIST.type -> {
                    addQuestionList(index, entity.survey.labels)
                }
            }
        }
    }

    private fun addQuestionTextviewShort(entity: LSurveyQuestion, labels: LSurveyLabel) {

        mSecurityContext {
            val question = LShortAnswer(it)
            question.setup(entity)
            question.setupLabel(labels)
            // Any edit in any short answer recomputes the derived value across the whole
            // container.
            question.getTextChanged {
                getValuesWeightHeight()
            }
            binding.lyContainerQuestion.addView(question)
        }
    }

    internal fun getValuesWeightHeight() {

        var weight = ""
        var height = ""


        // Answers come from the widget ids in the container, not from their positions. If an id
        // appears twice, the later widget wins. A missing id leaves its string empty, and that
        // empty string is what calculateIMC receives.
        for (index in 0 until binding.lyContainerQuestion.childCount) {
            val view = binding.lyContainerQuestion.getChildAt(index)
            if (view is LShortAnswer) {
                when (view.getWidgetQuestion().id) {
                    2 -> {
                        weight = view.getAnswer()
                    }
                    3 -> {
                        height = view.getAnswer()
                    }
                }
            }
        }

        calculationIMC(weight, height)
    }

    private fun calculationIMC(weight: String, height: String) {
        val imc = viewModel.calculateIMC(weight, height)

        // The result is written into every short answer whose id is 4. If there is none, the
        // computed value is dropped.
        for (index in 0 until binding.lyContainerQuestion.childCount) {
            val view = binding.lyContainerQuestion.getChildAt(index)
            if (view is LShortAnswer) {
                if (view.getWidgetQuestion().id == 4) {
                    view.setText(imc)
                }
            }
        }
    }

    private fun addQuestionTextviewLong(entity: LSurveyQuestion, labels: LSurveyLabel) {
        mSecurityContext {
            val question = LLargeAnswer(it)
            question.setup(entity)
            question.setupLabel(labels)
            binding.lyContainerQuestion.addView(question)
        }
    }

    private fun addQuestionMultiple(entity: LSurveyQuestion) {
        mSecurityContext {
            val question = LMultipleAnswer(it)
            question.setup(entity)
            binding.lyContainerQuestion.addView(question)
        }
    }

    private fun addQuestionCheckList(entity: LSurveyQuestion) {
        mSecurityContext {
            val question = LCheckListAnswer(it)
            question.setup(entity)
            binding.lyContainerQuestion.addView(question)
        }
    }

    private fun addQuestionScaleLineal(entity: LSurveyQuestion) {
        mSecurityContext {
            val question = LLinealAnswer(it)
            question.setup(entity)
            binding.lyContainerQuestion.addView(question)
        }
    }

    private fun addQuestionList(entity: LSurveyQuestion, labels: LSurveyLabel) {
        mSecurityContext {
            val question = LListAnswer(it)
            question.setup(entity)
            question.setupLabel(labels)
            binding.lyContainerQuestion.addView(question)
        }
    }

    private fun goToNextView(entity: LSurveyEntity) {
        try {

            // The self-action stacks a new copy of this fragment for the next group. It passes the
            // entity supplied by the view model, not mSurveyEntity, so that answers gathered by
            // the view model travel to the next page.
            navigation.goToView(
                findNavController(), R.id.action_LWellnessSurveyDetailFragment_self,
                bundleOf(
                    ARG_WELLNESS_SURVEY to entity,
                    ARG_WELLNESS_INDEX_QUESTION to (mIndex + 1),
                )
            )
        } catch (e: Exception) {
            // A failed navigation, for example from an event delivered twice, is only logged and
            // the user stays on the current page.
            e.printStackTrace()
        }
    }

    private fun showDialog(message: String) {
        // If the survey has no accept label, the button gets an empty string.
        LMessageDialog()
            .newInstance(
                -1,
                icon = com.renrotix.lockton.shared.common.R.drawable.ic_l_check_white_circle_azure,
                title = message,
                message = "",
                titleButtonPositive = mSurveyEntity?.survey?.labels?.accept ?: ""
            )
            .also { dialog ->
                dialog.show(childFragmentManager, LMessageDialog.TAG)

                // The listener is attached after show, so onAcceptMessage on this fragment
                // receives the button press.
                dialog.setListener(this@LWellnessSurveyDetailFragment)
            }
    }

    override fun onAcceptMessage(code: Int) {
        // The empty bundle only signals completion under KEY_WELLNESS_SURVEY. Popping with
        // inclusive false removes every stacked copy of this fragment and leaves
        // LWellnessSurveyFragment on top, so the listener there receives the result.
        setFragmentResult(KEY_WELLNESS_SURVEY, bundleOf())
        findNavController().popBackStack(R.id.LWellnessSurveyFragment, false)
    }
}
