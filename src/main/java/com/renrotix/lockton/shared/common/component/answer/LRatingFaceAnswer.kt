/*
 * Shows a five-face satisfaction scale for a survey question, together with its title, an optional
 * description list and one caption per face. Tapping a face records its index in mSelection. It
 * also swaps that face to its enabled drawable and returns the face chosen before to its disabled
 * drawable. getSelectedAnswer maps the stored index to the question's answer at the same position.
 * getAnswer wraps that answer into a result list. setup must run before a read, or there are no
 * answers to map to.
 */
package com.renrotix.lockton.shared.common.component.answer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.component.adpater.LQuestionDescriptionAdapter
import com.renrotix.lockton.shared.common.component.databinding.LayoutLRatingFaceAnswerBinding
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LRatingFaceAnswer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private var _binding: LayoutLRatingFaceAnswerBinding? = null
    private val binding
        by lazy { _binding!! }

    // Rating faces
    private var mListRatingFace = mutableListOf<ImageView>()
    /**
     * This list and mSelectedDrawable are indexed in parallel with mListRatingFace, with position
     * 0 for the first face through 4 for the fifth.
     */
    private val mDeselectedDrawable = mutableListOf(
        R.drawable.ic_l_face_very_unsatified_disable,
        R.drawable.ic_l_face_unsatisfied_disable,
        R.drawable.ic_l_face_neutral_disable,
        R.drawable.ic_l_face_satisfied_disable,
        R.drawable.ic_l_face_very_satisfied_disable,
    )
    private val mSelectedDrawable = mutableListOf(
        R.drawable.ic_l_face_very_unsatisfied_enable,
        R.drawable.ic_l_face_unsatisfied_enable,
        R.drawable.ic_l_face_neutral_enable,
        R.drawable.ic_l_face_satisfied_enable,
        R.drawable.ic_l_face_very_satisfied_enable,
    )
    /**
     * Holds -1 while no face is chosen, otherwise a value from 0 to 4.
     */
    private var mSelection = -1
    private var mQuestion = LSurveyQuestion()
    private lateinit var adapter: MRecyclerViewAdapter<LQuestionDescription>

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        _binding = LayoutLRatingFaceAnswerBinding.inflate(inflater, this, true)

        // The list order matches the index passed by each click listener below, so index n always
        // refers to the same face in every list.
        mListRatingFace = mutableListOf(
            binding.ivFaceOne,
            binding.ivFaceTwo,
            binding.ivFaceThree,
            binding.ivFaceFour,
            binding.ivFaceFive
        )
        // Each face reports its fixed position. The position is later used as the index into the
        // question's answers.
        binding.ivFaceOne.setOnClickListener {
            checkSelected(0)
        }
        binding.ivFaceTwo.setOnClickListener {
            checkSelected(1)
        }
        binding.ivFaceThree.setOnClickListener {
            checkSelected(2)
        }
        binding.ivFaceFour.setOnClickListener {
            checkSelected(3)
        }
        binding.ivFaceFive.setOnClickListener {
            checkSelected(4)
        }
    }

    fun setup(question: LSurveyQuestion) {
        mQuestion = question
        if (question.description.isNotEmpty()) {
            adapter = LQuestionDescriptionAdapter().getAdapter()
            binding.rvDescription.adapter = adapter
            binding.rvDescription.visibility = VISIBLE
            adapter.update(question.description)
        }
        binding.tvTitle.text = question.question
        // Only the first five answers get a caption. Any further answers are not shown, and no
        // face can select them.
        question.answers.forEachIndexed { index, item ->
            when (index) {
                0 -> binding.tvFaceOne.text = item.answer
                1 -> binding.tvFaceTwo.text = item.answer
                2 -> binding.tvFaceThree.text = item.answer
                3 -> binding.tvFaceFour.text = item.answer
                4 -> binding.tvFaceFive.text = item.answer
            }
        }
    }

    /**
     * Out-of-range indexes are ignored. Tapping the face that is already selected changes nothing,
     * so a selection can be moved but not cleared.
     */
    private fun checkSelected(selected: Int) {
        if (selected !in 0..4) return
        if (mSelection != selected) {
            if (mSelection != -1) {
                // Restores the face chosen before to its disabled image before the new face is
                // highlighted.
                mListRatingFace[mSelection].setImageResource(mDeselectedDrawable[mSelection])
                selectFace(selected)
            } else
                selectFace(selected)
        }
    }

    private fun selectFace(selected: Int) {
        mSelection = selected
        mListRatingFace[selected].setImageResource(mSelectedDrawable[mSelection])
    }

    /**
     * Returns the answer at the selected position. Returns null when nothing is selected, or when
     * the question has fewer answers than the selected index, because the index error is caught
     * here.
     */
    fun getSelectedAnswer(): LSurveyAnswer? {
        return try {
            if (mSelection >= 0) {
                return mQuestion.answers[mSelection]
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns either an empty list or a single answer built from the selected option and this
     * question's id and type.
     */
    fun getAnswer(): List<LSurveyAnswer> {
        val result = mutableListOf<LSurveyAnswer>()
        val selectedAnswer = getSelectedAnswer()
        selectedAnswer?.let {
            result.add(
                LSurveyAnswer(
                    selectedAnswer.id,
                    mQuestion.id,
                    selectedAnswer.answer,
                    mQuestion.type
                )
            )
        }
        return result
    }

    fun getWidgetQuestion(): LSurveyQuestion = mQuestion
}
