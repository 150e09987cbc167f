/*
 * Builds a survey question made of a title, an optional description list, a points label and one
 * radio button per answer, and shows file attachment fields when the chosen option means "yes".
 * When that option is picked, each ADJUNCT entry in the question's extra items becomes an
 * LAdjunctAnswer view inside lyContainerFiles. The callback an LAdjunctAnswer passes back marks it
 * as the target for setFile. validateAnswer reports the checked option and validateFields reports
 * the attachments. Both read the views built by setup, so setup must run first.
 */
package com.renrotix.lockton.shared.common.component.answer

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.children
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.component.adpater.LQuestionDescriptionAdapter
import com.renrotix.lockton.shared.common.component.databinding.LayoutLMultipleFileAnswerBinding
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.text.Normalizer

class LMultipleFileAnswer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Filled once in init. The lazy binding below reads it on first access, which comes after the
     * assignment, so the non-null assertion holds.
     */
    private var _binding: LayoutLMultipleFileAnswerBinding? = null
    private val binding
        by lazy { _binding!! }

    private var mQuestion = LSurveyQuestion()
    /**
     * Only initialised when the question has a description, so code outside that branch must not
     * touch it.
     */
    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>

    /**
     * Set only when an attachment widget fires its setup callback. Until then, setFile does
     * nothing.
     */
    private var mAdjunct: LAdjunctAnswer? = null

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        _binding = LayoutLMultipleFileAnswerBinding.inflate(inflater, this, true)
    }

    /**
     * Fills the static texts, then adds one RadioButton per answer in list order. The later index
     * lookup in validateAnswer relies on this order. action is passed to every attachment widget
     * and runs whenever one of them invokes its callback.
     */
    fun setup(
        question: LSurveyQuestion,
        isVisiblePoints: Boolean = true,
        action : ()->Unit
    ) {
        mQuestion = question
        if (question.description.isNotEmpty()) {
            adapter = LQuestionDescriptionAdapter().getAdapter()
            binding.rvDescription.adapter = adapter
            binding.rvDescription.visibility = VISIBLE
            adapter.update(question.description)
        }

        // Mandatory questions get a trailing coloured asterisk from getSpannableTitle. Other
        // questions show the plain text.
        binding.tvTitle.text = if(question.isMandatory()) getSpannableTitle(question.question) else question.question
        binding.tvPoint.text = "(${question.points}p)"
        if (isVisiblePoints) binding.tvPoint.visibility = VISIBLE
        else binding.tvPoint.visibility = GONE
        question.answers.forEach { answer ->
            val radioButton = RadioButton(context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            radioButton.layoutParams = params
            radioButton.id = View.generateViewId()
            radioButton.setPadding(13.mPx, 0.mPx, 13.mPx, 0.mPx)
            radioButton.text = answer.answer
            binding.rGroup.addView(radioButton)
        }
        // Runs on every change of selection. A non-yes choice clears the attachment views, so
        // validateFields then returns an empty list.
        binding.rGroup.setOnCheckedChangeListener { radioGroup, i ->
            val radioButtonSelected = radioGroup.findViewById<RadioButton>(i)
            radioButtonSelected?.let {
                // The text is normalised first so that an accented or mixed-case label such as
                // "Sí" becomes "si" and still matches "SI".
                val option = normalizeString(it.text.toString())
                // Attachments are only requested when the answer is "yes"
                if (option.equals("SI", ignoreCase = true)) {
                    binding.lyContainerFiles.visibility = VISIBLE
                    // Rebuilds the attachment views from scratch on each "yes" selection, so
                    // reselecting "yes" drops any file picked before.
                    loadDataFiles{ action() }
                } else {
                    binding.lyContainerFiles.removeAllViews()
                    binding.lyContainerFiles.visibility = GONE
                }
            }
        }
    }

    /**
     * Walks the radio group's children. A child whose position has no view, or that is not a
     * RadioButton, is skipped by the safe cast. Returns one answer for the checked button, or an
     * empty list when nothing is checked.
     */
    fun validateAnswer(): List<LSurveyAnswer> {
        val result = mutableListOf<LSurveyAnswer>()
        for (i in 0..binding.rGroup.childCount) {
            val item = binding.rGroup.getChildAt(i) as? RadioButton
            item?.let {
                if(item.isChecked) {
                    // Uses the child position as the index into the answers list, which assumes
                    // the group holds only the buttons added by setup, in the same order.
                    val answer = mQuestion.answers[i]
                    result.add(LSurveyAnswer(answer.id, mQuestion.id, answer.answer, mQuestion.type))
                }
            }
        }
        return result
    }

    fun getWidgetQuestion(): LSurveyQuestion = mQuestion

    /**
     * For a title of length 5 the text becomes 6 characters, and the span covers 5..6, so only the
     * asterisk is coloured.
     */
    private fun getSpannableTitle(title: String): SpannableString {
        val contentVote = "$title*"
        val spannableTitle = SpannableString(contentVote)
        val color = context.mColor(R.color.mLColorAzure00)
        spannableTitle.setSpan(
            ForegroundColorSpan(color),
            title.length,
            spannableTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableTitle
    }

    /**
     * Clears the container first so repeated calls do not stack widgets. Extra items whose
     * converted type is not ADJUNCT are ignored.
     */
    private fun loadDataFiles(action : ()->Unit){
        binding.lyContainerFiles.removeAllViews()
        mQuestion.extra.forEach { item ->
            val question = item.convertToType(item)
            if (question.type == LQuestionEnum.ADJUNCT.type) {
                val adjunct = LAdjunctAnswer(context)
                adjunct.setup(question){
                    // The widget whose callback fired last becomes the receiver of setFile.
                    mAdjunct = adjunct
                    action()
                }
                binding.lyContainerFiles.addView(adjunct)
            }
        }
    }

    /**
     * Forwards the picked file to the attachment widget recorded in mAdjunct. Without one, the
     * call is dropped.
     */
    fun setFile(
        fileName : String,
        fileEncode : String,
        fileUri : String
    ){
        mAdjunct?.setFile(fileName = fileName, fileEncode = fileEncode, fileUri = fileUri)
    }

    // Strips diacritics and lowercases the text
    private fun normalizeString(input: String): String {
        val normalizedString = Normalizer.normalize(input, Normalizer.Form.NFD)
        val regex = "\\p{M}".toRegex()
        // NFD splits an accented letter into its base letter plus a combining mark, and \p{M}
        // deletes the marks. For example, "Sí" becomes "Si" and then "si".
        return regex.replace(normalizedString, "").lowercase()
    }

    /**
     * Builds one answer per attachment widget. On the first widget whose uri is an empty string,
     * it reports that widget's question text and returns an empty list, discarding any answers
     * already built.
     */
    fun validateFields(errorMessage : (String)-> Unit): List<LSurveyAnswer> {
        val result = mutableListOf<LSurveyAnswer>()
        for (view in binding.lyContainerFiles.children){
            if (view is LAdjunctAnswer){
                val widgetQuestion = (view).getWidgetQuestion()

                // A null uri makes this comparison false, so only an empty string counts as
                // missing here.
                if(view.getAdjunct().uri?.isEmpty() == true) {
                    errorMessage(widgetQuestion.question)
                    return listOf()
                }
                // Attachment answers use -1 as the answer id and empty answer text, and carry the
                // adjunct object from the widget.
                result.add(
                    LSurveyAnswer(
                        -1,
                        widgetQuestion.id, "", widgetQuestion.type, view.getAdjunct()
                    )
                )
            }
        }
        return result
    }
}
