/*
 * Shows one survey question as a drop-down list and turns the chosen entry into a survey answer.
 * setup stores the question and fills the optional description list, the title and the points
 * text. It also gives the spinner a list that starts with a placeholder followed by the answer
 * texts, and its listener records the chosen position. setupLabel swaps only the placeholder text,
 * while validateAnswer maps the recorded position back to the question's answers, shifting by one
 * for the placeholder.
 */
package com.renrotix.lockton.shared.common.component.answer

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.renrotix.lockton.shared.common.component.adpater.LQuestionDescriptionAdapter
import com.renrotix.lockton.shared.common.component.databinding.LayoutLListAnswerBinding
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyLabel
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LListAnswer : FrameLayout {
    private var _binding: LayoutLListAnswerBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>
    /**
     * Spinner position of the current selection; 0 is the placeholder, so a value n above 0 points
     * at answers[n - 1].
     */
    private var itemSelectedPosition: Int = 0
    private var mQuestion = LSurveyQuestion()
    private var mLabel = LSurveyLabel()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        _binding = LayoutLListAnswerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //region private methods
    private fun buildArrayAdapter(defaultValue: String = "Seleccionar"): ArrayAdapter<String> {
        val list = mutableListOf<String>().apply {
            add(defaultValue)
        }
        val adapterlist = mQuestion.answers.map { it.answer }
        list.addAll(adapterlist)
        val adapter =
            ArrayAdapter(context, com.renrotix.v4.mcore.ui.R.layout.m_simple_spinner_item, list)
        return adapter
    }

    /**
     * Appends an asterisk and colors only that character: "Age" becomes "Age*", and the span
     * covers 3 to 4.
     */
    private fun getSpannableTitle(title: String): SpannableString {
        val text = "$title*"
        val spannableString = SpannableString(text)

        val colorSpan = ForegroundColorSpan(
            context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorAzure00)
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
            // The description list and its adapter are set up only when the question has
            // description entries; otherwise the list keeps the visibility the layout gives it.
            adapter = LQuestionDescriptionAdapter().getAdapter()
            binding.rvDescription.adapter = adapter
            binding.rvDescription.visibility = View.VISIBLE
            adapter.update(question.description)
        }
        binding.tvTitle.text =
            if (question.isMandatory()) getSpannableTitle(question.question) else question.question
        binding.tvPoint.text = "(${question.points}p)"
        binding.tvPoint.visibility = if (isVisiblePoints) View.VISIBLE else View.GONE
        binding.tvAnswer.visibility = View.GONE
        binding.spAnswer.visibility = View.VISIBLE

        // The items are rebuilt from mQuestion, which was just assigned above, and the listener
        // only updates itemSelectedPosition.
        binding.spAnswer.adapter = buildArrayAdapter()
        binding.spAnswer.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                itemSelectedPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * Replaces the spinner items with the label's placeholder as the first entry; the answer
     * entries are read from mQuestion, so calling this before setup leaves only the placeholder.
     */
    fun setupLabel(labels: LSurveyLabel) {
        mLabel = labels
        binding.spAnswer.adapter = buildArrayAdapter(mLabel.placeHolderSelect)
    }

    /**
     * Returns an empty list while the placeholder is selected, otherwise one answer; with answers
     * A and B, position 2 yields B together with the question's id and type.
     */
    fun validateAnswer(): MutableList<LSurveyAnswer> {
        val answers: MutableList<LSurveyAnswer> = mutableListOf()

        // Position 0 is the placeholder entry of the spinner
        if (itemSelectedPosition > 0) {
            val answer = mQuestion.answers[itemSelectedPosition - 1]
            answers.add(
                LSurveyAnswer(
                    id = answer.id,
                    questionId = mQuestion.id,
                    answer = answer.answer,
                    type = mQuestion.type
                )
            )
        }

        return answers
    }

    fun getWidgetQuestion() = mQuestion
    //endregion
}
