/*
 * Renders a short free-text survey question. setup fills the title, the points tag, an optional
 * description list and the edit icon, setupLabel sets the hint, and getAnswer reads the typed text
 * back. getTextChanged and setText let a caller watch the field and write to it without feeding
 * its own writes back into the watcher. mQuestion holds the question from setup for
 * getWidgetQuestion.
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
import androidx.core.widget.doAfterTextChanged

import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.component.adpater.LQuestionDescriptionAdapter
import com.renrotix.lockton.shared.common.component.databinding.LayoutLShortAnswerBinding
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyLabel
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * Short free-text question: the same title, points tag and description as LLargeAnswer, with a
 * single-line field.
 */
class LShortAnswer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    // region fields

    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>
    private var _binding: LayoutLShortAnswerBinding? = null

    /**
     * _binding is set in init, so this unwrap holds for the view's lifetime.
     */
    private val mBinding get() = _binding!!
    private var mQuestion = LSurveyQuestion()

    // endregion

    // region init

    init {
        _binding = LayoutLShortAnswerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // endregion

    // region functions

    /**
     * showIcon puts the edit pencil at the end of the field.
     */
    fun setup(question: LSurveyQuestion, isVisiblePoints: Boolean = true, showIcon: Boolean = true) {
        mQuestion = question

        // Without description text no adapter is made, and rvDescription keeps its layout
        // visibility.
        if (question.description.isNotEmpty()) {
            adapter = LQuestionDescriptionAdapter().getAdapter()
            mBinding.rvDescription.adapter = adapter
            mBinding.rvDescription.visibility = View.VISIBLE
            adapter.update(question.description)
        }

        mBinding.tvTitle.text = if (question.isMandatory()) getSpannableTitle(question.question) else question.question
        mBinding.tvPoint.text = "(${question.points}p)"
        mBinding.tvPoint.visibility = if (!isVisiblePoints) View.GONE else View.VISIBLE
        // The pencil goes in the right-hand drawable slot; 0 leaves a slot empty, so showIcon
        // false shows no icon.
        mBinding.etRequest.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (showIcon) R.drawable.ic_l_edit_pincel else 0, 0)
    }

    fun setupLabel(labels: LSurveyLabel) {
        mBinding.etRequest.hint = labels.placeHolderIntro
    }

    /**
     * Runs the action after every change of the text.
     */
    fun getTextChanged(action: () -> Unit) {
        // Each call adds another watcher, so the actions from earlier calls keep running too.
        mBinding.etRequest.doAfterTextChanged { action() }
    }

    /**
     * Leaves an equal text alone, so a text-changed action that writes here doesn't run again.
     */
    fun setText(text: String) {
        // A changed text fires every watcher added through getTextChanged.
        if ((mBinding.etRequest.text?.toString() ?: "") != text) mBinding.etRequest.setText(text)
    }

    /**
     * Trimmed text, "" when empty.
     */
    fun getAnswer(): String = mBinding.etRequest.text?.toString()?.trim() ?: ""

    fun getWidgetQuestion() = mQuestion

    private fun getSpannableTitle(title: String): SpannableString {
        val spannable = SpannableString("$title*")
        // Colours only the trailing asterisk, from title.length to the end: "Nombre" gives
        // "Nombre*" with the span running from 6 to 7.
        spannable.setSpan(ForegroundColorSpan(context.mColor(R.color.mLColorAzure00)), title.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    // endregion
}
