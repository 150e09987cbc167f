/*
 * Shows a survey question with a free-text field and reads back the typed answer. setup fills the
 * title, description list and point label, and setupLabel sets the field's hint. setEnable
 * switches between editing and a read-only view that shows the question's first stored answer.
 * getAnswer returns the trimmed text, or an empty string when the field is empty.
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
import com.renrotix.lockton.shared.common.component.databinding.LayoutLLargeAnswerBinding
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyLabel
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LLargeAnswer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    // region fields

    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>
    private var _binding: LayoutLLargeAnswerBinding? = null

    private val mBinding get() = _binding!!
    private var mQuestion = LSurveyQuestion()
    /**
     * This is kept from setupLabel; only its placeHolderIntro is read here, as the hint.
     */
    private var mLabel = LSurveyLabel()

    // endregion

    // region init

    init {
        _binding = LayoutLLargeAnswerBinding.inflate(LayoutInflater.from(context), this, true)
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

        // Mandatory titles end in an asterisk drawn in the accent color. The point label reads,
        // for example, "(5p)", and it is hidden when isVisiblePoints is false.
        mBinding.tvTitle.text = if (question.isMandatory()) getSpannableTitle(question.question) else question.question
        mBinding.tvPoint.text = "(${question.points}p)"
        mBinding.tvPoint.visibility = if (!isVisiblePoints) View.GONE else View.VISIBLE
    }

    fun setupLabel(labels: LSurveyLabel) {
        mLabel = labels
        mBinding.etRequest.hint = labels.placeHolderIntro
    }

    fun setEnable(isEnable: Boolean) {
        if (isEnable) {
            mBinding.etRequest.isEnabled = true
        } else {
            mBinding.etRequest.isEnabled = false
            // Disabling fills the field with the first stored answer when one exists; with no
            // answers the current text stays. Enabling never clears the text.
            if (mQuestion.answers.isNotEmpty()) {
                val value: LSurveyAnswer = mQuestion.answers[0]
                mBinding.etRequest.setText(value.answer)
            }
        }
    }

    fun getAnswer(): String {
        // Surrounding whitespace is removed, so "  yes " returns "yes". Text made only of spaces
        // is not empty, so it reaches trim and comes back as an empty string.
        return if (mBinding.etRequest.text.isNullOrEmpty()) {
            ""
        } else {
            mBinding.etRequest.text.toString().trim()
        }
    }

    fun getWidgetQuestion() = mQuestion

    private fun getSpannableTitle(title: String): SpannableString {
        val spannable = SpannableString("$title*")
        spannable.setSpan(ForegroundColorSpan(context.mColor(R.color.mLColorAzure00)), title.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    // endregion
}
