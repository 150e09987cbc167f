/*
 * Supplies a RecyclerView adapter for memory-game sections. It starts with an empty list and
 * inflates row_l_memo_section for each row. Each LMemoSectionViewHolder fills the card with the
 * section's colour and shows the title and a percentage of progress. Rows are bound through the
 * one-argument bind and pass the section itself to the action on tap.
 */
package com.renrotix.lockton.modules.memolockton.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.RowLMemoSectionBinding
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSection
import com.renrotix.v4.mcore.ui.extensions.mToInt
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LMemoSectionAdapter {

    fun getAdapter(
        action: (entity: LPlayFulGameSection) -> Unit,
    ): MRecyclerViewAdapter<LPlayFulGameSection> {
        val list = emptyList<LPlayFulGameSection>()
        val adapter = object : MRecyclerViewAdapter<LPlayFulGameSection>(list) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_memo_section

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                LMemoSectionViewHolder(view, action)
        }

        return adapter
    }

    inner class LMemoSectionViewHolder(
        private val rowView: View,
        val action: (entity: LPlayFulGameSection) -> Unit,
    ) : MViewHolder(rowView), MViewHolder.Binder<LPlayFulGameSection> {
        private val binding = RowLMemoSectionBinding.bind(rowView)

        override fun bind(entity: LPlayFulGameSection) {
            entity.apply {
                // mValidColor turns the section's color into the value, resolved with the row's
                // context, that becomes the card fill.
                val colorString = color.mValidColor(rowView.context)
                binding.cvItem.setCardBackgroundColor(colorString)

                binding.tvTitle.text = title
                // mToInt converts progress before the percent sign is added, so a value converting
                // to 45 shows "45%".
                binding.tvAdvance.text = "${progress.mToInt()}%"

                binding.root.setOnClickListener {
                    // Inside apply, this is the section, so the action receives the bound entity
                    // rather than the holder.
                    action(this)
                }
            }
        }

        /**
         * This overload is empty; section rows are drawn only by the one-argument bind.
         */
        override fun bind(entity: LPlayFulGameSection, position: Int) {}
    }

}
