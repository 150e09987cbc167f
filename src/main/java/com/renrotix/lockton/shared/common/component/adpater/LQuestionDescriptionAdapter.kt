/*
 * Builds a RecyclerView adapter that shows LQuestionDescription items in two row styles, chosen by
 * each item's type. getItemViewType reads that type, getLayoutId picks the matching layout, and
 * getViewHolder wraps the inflated view in the matching holder. The holder's one-argument bind
 * writes either the title or the description into tvTitle, and both two-argument binds are empty.
 */
package com.renrotix.lockton.shared.common.component.adpater

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.lockton.shared.common.component.R
import com.renrotix.lockton.shared.common.component.databinding.RowLQuestionDescriptionTypeOneBinding
import com.renrotix.lockton.shared.common.component.databinding.RowLQuestionDescriptionTypeZeroBinding
import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LQuestionDescriptionAdapter {

    inner class LQuestionDescriptionTypeZeroViewHolder(
        private val rowView: View
    ): MViewHolder(rowView), MViewHolder.Binder<LQuestionDescription> {

        /**
         * Must be built only on views inflated from row_l_question_description_type_zero, which
         * getLayoutId and getViewHolder guarantee together.
         */
        private val binding: RowLQuestionDescriptionTypeZeroBinding =
            RowLQuestionDescriptionTypeZeroBinding.bind(rowView)

        override fun bind(entity: LQuestionDescription) {
            binding.tvTitle.text = entity.title
        }

        override fun bind(entity: LQuestionDescription, position: Int) {  }
    }

    inner class LQuestionDescriptionTypeOneViewHolder(
        private val rowView: View
    ): MViewHolder(rowView), MViewHolder.Binder<LQuestionDescription> {

        private val binding: RowLQuestionDescriptionTypeOneBinding =
            RowLQuestionDescriptionTypeOneBinding.bind(rowView)

        override fun bind(entity: LQuestionDescription) {
            // The type-one row puts the description, not the title, into its tvTitle view.
            binding.tvTitle.text = entity.description
        }

        override fun bind(entity: LQuestionDescription, position: Int) {  }
    }

    fun getAdapter(): MRecyclerViewAdapter<LQuestionDescription> {
        return object : MRecyclerViewAdapter<LQuestionDescription>(listOf()) {

            // View type 0 shows the title row, any other type the description row
            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // This mapping must match getLayoutId, or a binding would be created over the
                // wrong layout.
                return when (viewType) {
                    0 -> {
                        LQuestionDescriptionTypeZeroViewHolder(view)
                    }
                    1 -> {
                        LQuestionDescriptionTypeOneViewHolder(view)
                    }
                    else -> LQuestionDescriptionTypeOneViewHolder(view)
                }
            }

            override fun getItemViewType(position: Int): Int {
                // The item's own type decides the row: an item with type 0 gets the title layout
                // and holder, while type 1 or 2 gets the description layout and holder.
                return data[position].type.toInt()
            }

            override fun getLayoutId(viewType: Int): Int {
                return when (viewType) {
                    0 -> {
                        R.layout.row_l_question_description_type_zero
                    }
                    1 -> {
                        R.layout.row_l_question_description_type_one
                    }
                    else -> R.layout.row_l_question_description_type_one
                }
            }
        }
    }
}
