/*
 * Supplies a RecyclerView adapter for the answer options of a memory-game question. It starts with
 * an empty list and inflates row_l_memo_question_option for each row. Each
 * LMemoQuestionOptionViewHolder writes the answer text and picks the row's background and text
 * colours from the option's selected, revealed and correct flags. Taps pass the option and its
 * position to the shared action.
 */
package com.renrotix.lockton.modules.memolockton.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.RowLMemoQuestionOptionBinding
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameAnswer
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder
import com.renrotix.lockton.shared.common.R as CommonR

class LMemoQuestionOptionAdapter {

    fun getAdapter(
        action: (entity: LPlayFulGameAnswer, position: Int) -> Unit,
    ): MRecyclerViewAdapter<LPlayFulGameAnswer> {
        val list = emptyList<LPlayFulGameAnswer>()
        val adapter = object : MRecyclerViewAdapter<LPlayFulGameAnswer>(list) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_memo_question_option

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return LMemoQuestionOptionViewHolder(view, action)
            }
        }

        return adapter
    }

    inner class LMemoQuestionOptionViewHolder(
        private val rowView: View,
        val action: (entity: LPlayFulGameAnswer, position: Int) -> Unit,
    ) : MViewHolder(rowView), MViewHolder.Binder<LPlayFulGameAnswer> {
        private val binding = RowLMemoQuestionOptionBinding.bind(rowView)

        override fun bind(entity: LPlayFulGameAnswer, position: Int) {
            binding.apply {
                tvOption.text = entity.answer

                // Selected or revealed options are coloured green when correct, red otherwise
                if (!entity.isSelected && !entity.isVisibleCorrect) {
                    // Setting the neutral colours here is needed so a recycled row does not keep
                    // red or green from an earlier option.
                    cvItem.setBackgroundColor(root.mColor(CommonR.color.mLColorWhiteFF))
                    tvOption.setTextColor(root.mColor(CommonR.color.mLColorBlack00))
                } else {
                    if (entity.isCorrect()) {
                        cvItem.setBackgroundColor(root.mColor(CommonR.color.mLColorEmeraldGreen))
                    } else {
                        cvItem.setBackgroundColor(root.mColor(CommonR.color.mLColorBrightCoralRed))
                    }

                    // Text is white in both coloured states so that it stays readable on the green
                    // or red background.
                    tvOption.setTextColor(root.mColor(CommonR.color.mLColorWhiteFF))
                }

                // The position comes from this bind call, so the row must be rebound after the
                // list changes for taps to report the right index.
                root.setOnClickListener {
                    action(entity, position)
                }
            }
        }

        /**
         * This overload is empty; option rows are drawn only by the overload that takes a
         * position.
         */
        override fun bind(entity: LPlayFulGameAnswer) {}
    }

}
