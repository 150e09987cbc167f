/*
 * Shows a survey question with a file-attachment slot and keeps the chosen file's name, encoded
 * content and URI. The owner calls setup to show the title and description list and to receive
 * taps on the attach area, then calls setFile once a file is known. getAdjunct returns the three
 * stored values as an LFileInfo. The delete icon clears them through resetAdjunctEncode, which
 * also restores the slot's empty look.
 */
package com.renrotix.lockton.shared.common.component.answer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.renrotix.lockton.shared.common.component.adpater.LQuestionDescriptionAdapter
import com.renrotix.lockton.shared.common.component.databinding.LayoutLAdjunctAnswerBinding
import com.renrotix.lockton.shared.common.data.storage.LFileInfo
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LAdjunctAnswer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    // region fields

    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>
    private var _binding: LayoutLAdjunctAnswerBinding? = null

    /**
     * This stays non-null for the whole life of the view, because init inflates the binding before
     * any other member can run.
     */
    private val mBinding get() = _binding!!
    private var mQuestion = LSurveyQuestion()

    var mFileName: String = ""
    var mFileEncode: String = ""
    var mFileUri: String = ""

    // endregion

    // region init

    init {
        _binding = LayoutLAdjunctAnswerBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.ivWidgetDeleteAdjunct.setOnClickListener { resetAdjunctEncode() }
    }

    // endregion

    // region functions

    fun setup(question: LSurveyQuestion, action: () -> Unit) {
        mQuestion = question

        // The adapter and list are set up only when there is description text to show; otherwise
        // the adapter is never created and the list keeps the visibility set by the layout.
        if (question.description.isNotEmpty()) {
            adapter = LQuestionDescriptionAdapter().getAdapter()
            mBinding.rvDescription.adapter = adapter
            mBinding.rvDescription.visibility = View.VISIBLE
            adapter.update(question.description)
        }

        mBinding.tvTitle.text = question.question
        mBinding.lyWidgetAdjunct.setOnClickListener {
           action()
        }
    }

    fun setFile(fileName: String, fileEncode: String, fileUri: String) {
        mFileName = fileName
        mFileEncode = fileEncode
        mFileUri = fileUri
        // All three fields are stored even when the URI is empty, but the views change only for a
        // non-empty URI, so an empty call leaves the previous display in place.
        if (mFileUri.isNotEmpty()){
            mBinding.ivWidgetPlus.visibility = View.GONE
            mBinding.tvWidgetAdjunct.text = mFileName
            mBinding.ivWidgetDeleteAdjunct.visibility = View.VISIBLE
        }
    }

    fun resetAdjunctEncode() {
        mFileName = ""
        mFileEncode = ""
        mFileUri = ""
        mBinding.ivWidgetPlus.visibility = View.VISIBLE
        mBinding.tvWidgetAdjunct.text = "Adjuntar"
        mBinding.ivWidgetDeleteAdjunct.visibility = View.GONE
    }


    fun getWidgetQuestion() = mQuestion

    fun getAdjunct() = LFileInfo(mFileName, mFileEncode, mFileUri)

    // endregion
}
