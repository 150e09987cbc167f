/*
 * Shows a survey question with one radio button per answer and collects the checked buttons as
 * survey answers. setup stores the question and fills the optional description list, the title and
 * the points text. It then adds the buttons to rGroup in the order of question.answers.
 * validateAnswer walks the children of rGroup and relies on that order, matching the child at
 * index i to answers[i].
 */
package com.renrotix.lockton.shared.common.component.answer

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.component.adpater.LQuestionDescriptionAdapter
import com.renrotix.lockton.shared.common.component.databinding.LayoutLMultipleAnswerBinding
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LMultipleAnswer : FrameLayout {
    private var _binding: LayoutLMultipleAnswerBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned only in setup, and only when the question has description entries.
     */
    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>

    private var mQuestion = LSurveyQuestion()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        _binding = LayoutLMultipleAnswerBinding.inflate(LayoutInflater.from(context), this, true)
    }


    //region private methods
    private fun getSpannableTitle(title: String): SpannableString {
        val text = "$title*"
        val spannableString = SpannableString(text)

        val colorSpan = ForegroundColorSpan(
            context.mColor(R.color.mLColorAzure00)
        )

        spannableString.setSpan(
            colorSpan,
            title.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
    //endregion

    //region public methods
    fun setup(question: LSurveyQuestion, isVisiblePoints: Boolean = true) {
        mQuestion = question
        if (question.description.isNotEmpty()) {
            adapter = LQuestionDescriptionAdapter().getAdapter()
            binding.rvDescription.adapter = adapter
            binding.rvDescription.visibility = View.VISIBLE
            adapter.update(question.description)
        }
        binding.tvTitle.text =
            if (question.isMandatory()) getSpannableTitle(question.question) else question.question
        binding.tvPoint.text = "(${question.points}p)"
        binding.tvPoint.visibility = if (isVisiblePoints) View.VISIBLE else View.GONE
        // Each button is appended to rGroup, so its child index equals the answer's index in
        // question.answers; validateAnswer depends on this match.
        for (item in question.answers) {
            val radioButton = RadioButton(context)
            // Builds LinearLayout parameters with full width and wrapped height, using
            // MATCH_PARENT as the receiver of run.
            radioButton.layoutParams = LayoutParams.MATCH_PARENT.run {
                LinearLayout.LayoutParams(this, LayoutParams.WRAP_CONTENT)
            }
            // A generated id gives each button its own id within the group.
            radioButton.id = View.generateViewId()
            radioButton.setPadding(13.mPx, 0.mPx, 13.mPx, 0.mPx)
            radioButton.text = item.answer
            binding.rGroup.addView(radioButton)
        }
    }

    /**
     * Builds one survey answer per checked button, carrying the answer's id and text plus the
     * question's id and type; with nothing checked the list is empty.
     */
    fun validateAnswer(): MutableList<LSurveyAnswer> {
        val answers: MutableList<LSurveyAnswer> = mutableListOf()

        // getChildAt returns null for an index with no child, and the safe cast with takeIf turns
        // that case, a child that is not a radio button, or an unchecked button into null so it is
        // skipped.
        for (index in 0..binding.rGroup.childCount) {
            val selectedValue =
                (binding.rGroup.getChildAt(index) as? RadioButton)?.takeIf { it.isChecked }
            if (selectedValue != null) {
                // Index i of the child is used directly as the index into the question's answers,
                // following the order set up in setup.
                val answer = mQuestion.answers[index]
                answers.add(
                    LSurveyAnswer(
                        id = answer.id,
                        questionId = mQuestion.id,
                        answer = answer.answer,
                        type = mQuestion.type
                    )
                )
            }
        }

        return answers
    }

    fun getWidgetQuestion() = mQuestion
    //endregion
}
