/*
 * Renders a linear-scale survey question. setup fills the title, the points tag, an optional
 * description list and one radio button plus one centred label per answer, and validateAnswer
 * later reads which buttons are checked. Buttons and labels share the same row weights, so label i
 * sits under button i. mQuestion holds the question from setup, and both validateAnswer and
 * getWidgetQuestion read it, so setup has to run first.
 */
package com.renrotix.lockton.shared.common.component.answer

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton

import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.component.adpater.LQuestionDescriptionAdapter
import com.renrotix.lockton.shared.common.component.databinding.LayoutLLinealAnswerBinding
import com.renrotix.lockton.shared.common.component.databinding.LayoutLRadioButtonHorizontalAnswerBinding
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.widget.MTextView

/**
 * Linear scale question: one horizontal radio button per answer, with the answer texts in a row
 * below them.
 */
class LLinealAnswer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    // region fields

    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>
    /**
     * Set once in init; mBinding unwraps it with !!, so the unwrap holds for the view's whole
     * life.
     */
    private var _binding: LayoutLLinealAnswerBinding? = null

    private val mBinding get() = _binding!!
    private var mQuestion = LSurveyQuestion()

    // endregion

    // region init

    init {
        _binding = LayoutLLinealAnswerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // endregion

    // region functions

    fun setup(question: LSurveyQuestion, isVisiblePoints: Boolean = true) {
        mQuestion = question

        // The description adapter is only created when there is description text; otherwise
        // rvDescription keeps the visibility its layout gives it.
        if (question.description.isNotEmpty()) {
            adapter = LQuestionDescriptionAdapter().getAdapter()
            mBinding.rvDescription.adapter = adapter
            mBinding.rvDescription.visibility = View.VISIBLE
            adapter.update(question.description)
        }

        mBinding.tvTitle.text = if (question.isMandatory()) getSpannableTitle(question.question) else question.question
        // Points always show in brackets with a p, so 5 points reads "(5p)".
        mBinding.tvPoint.text = "(${question.points}p)"
        mBinding.tvPoint.visibility = if (!isVisiblePoints) View.GONE else View.VISIBLE

        // Child index i of rGroup stands for answers[i], as in LMultipleAnswer.
        question.answers.forEach { value ->
            val button = LayoutLRadioButtonHorizontalAnswerBinding.inflate(LayoutInflater.from(context), mBinding.rGroup, false).rbAnswerHorizontal
            // A fresh id per button keeps the radio buttons distinct inside rGroup.
            button.id = View.generateViewId()
            // Width 0 with weight 1 splits the row equally among all answers. Each label below
            // uses the same params, so the columns line up.
            button.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            mBinding.rGroup.addView(button)

            val label = MTextView(context)
            label.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            label.gravity = Gravity.CENTER
            label.text = value.answer
            mBinding.lyContentText.addView(label)
        }
    }

    /**
     * The checked step as one answer, or an empty list when none is checked.
     */
    fun validateAnswer(): MutableList<LSurveyAnswer> {
        val answers = mutableListOf<LSurveyAnswer>()
        for (index in 0 until mBinding.rGroup.childCount) {
            // as? skips any child that is not a RadioButton, but the child index still maps to
            // answers by position.
            if ((mBinding.rGroup.getChildAt(index) as? RadioButton)?.isChecked == true) {
                val choice = mQuestion.answers[index]
                // The answer records the chosen option's id and text together with the question's
                // id and type.
                answers.add(LSurveyAnswer(choice.id, mQuestion.id, choice.answer, mQuestion.type))
            }
        }
        return answers
    }

    fun getWidgetQuestion() = mQuestion

    private fun getSpannableTitle(title: String): SpannableString {
        val spannable = SpannableString("$title*")
        // The span covers only the appended asterisk. For "Edad" the string is "Edad*" and the
        // span runs from 4 to 5.
        spannable.setSpan(ForegroundColorSpan(context.mColor(R.color.mLColorAzure00)), title.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    // endregion
}
