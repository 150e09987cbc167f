/*
 * Renders a multiple-choice survey question as a list of check boxes and collects the ticked ones
 * as answers. setup must run first: it stores the question, shows the description list, title and
 * point label, and adds one LCheckBoxAnswer for each entry of question.answers, in that order.
 * validateAnswer later walks those rows by position and maps each ticked row back to the answer at
 * the same index, so the rows and question.answers must stay aligned.
 */
package com.renrotix.lockton.shared.common.component.answer

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.component.adpater.LQuestionDescriptionAdapter
import com.renrotix.lockton.shared.common.component.databinding.LayoutLCheckListAnswerBinding
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LCheckListAnswer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    // region fields

    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>
    private var _binding: LayoutLCheckListAnswerBinding? = null

    private val mBinding get() = _binding!!

    private var mQuestion: LSurveyQuestion = LSurveyQuestion()

    // endregion

    // region init

    init {
        _binding = LayoutLCheckListAnswerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // endregion

    // region functions

    fun setup(question: LSurveyQuestion, isVisiblePoints: Boolean = true) {
        mQuestion = question

        if (question.description.isNotEmpty()) {
            adapter = LQuestionDescriptionAdapter().getAdapter()
            mBinding.rvDescription.adapter = adapter
            mBinding.rvDescription.visibility = View.VISIBLE
            adapter.update(question.description)
        }

        // Mandatory questions get a colored trailing asterisk through getSpannableTitle. Points
        // show as, for example, "(3p)" for 3 points, and the label is hidden when isVisiblePoints
        // is false.
        mBinding.tvTitle.text = if (question.isMandatory()) getSpannableTitle(question.question) else question.question
        mBinding.tvPoint.text = "(${question.points}p)"
        mBinding.tvPoint.visibility = if (!isVisiblePoints) View.GONE else View.VISIBLE

        // Rows are appended to the container without clearing it, so each call to setup adds a
        // further full set of rows.
        question.answers.forEach { value ->
            val answer = LCheckBoxAnswer(context)
            answer.getViewCheckBox().text = value.answer
            mBinding.lyContainerCheck.addView(answer)
        }
    }

    fun validateAnswer(): MutableList<LSurveyAnswer> {
        val answers = mutableListOf<LSurveyAnswer>()

        val childCount = mBinding.lyContainerCheck.childCount
        for (index in 0..childCount) {
            // The safe cast gives null for a missing child or for any child that is not an
            // LCheckBoxAnswer, and those positions are skipped.
            val checkBoxAnswer: LCheckBoxAnswer? = mBinding.lyContainerCheck.getChildAt(index) as? LCheckBoxAnswer
            checkBoxAnswer?.let { value ->
                if (value.getViewCheckBox().isChecked) {
                    val choice: LSurveyAnswer = mQuestion.answers[index]
                    answers.add(LSurveyAnswer(choice.id, mQuestion.id, choice.answer, mQuestion.type))
                }
            }
        }

        return answers
    }

    fun getWidgetQuestion() = mQuestion

    private fun getSpannableTitle(title: String): SpannableString {
        val spannable = SpannableString("$title*")
        // For example, the title "Edad" becomes "Edad*" and the span runs from 4 to 5, so only the
        // asterisk takes the color.
        spannable.setSpan(ForegroundColorSpan(context.mColor(R.color.mLColorAzure00)), title.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    // endregion
}
