/*
 * Supplies a RecyclerView adapter for memory-game levels that starts with an empty list and
 * inflates row_l_memo_level for each row. Each LMemoLevelViewHolder loads the level icon, writes
 * the title and a points label, and marks completed levels. Rows are bound through the
 * one-argument bind and report taps with the level alone, without a position.
 */
package com.renrotix.lockton.modules.memolockton.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.RowLMemoLevelBinding
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameLevel
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LMemoLevelAdapter {

    fun getAdapter(
        action: (entity: LPlayFulGameLevel) -> Unit,
    ): MRecyclerViewAdapter<LPlayFulGameLevel> {
        val list = emptyList<LPlayFulGameLevel>()
        val adapter = object : MRecyclerViewAdapter<LPlayFulGameLevel>(list) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_memo_level

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                LMemoLevelViewHolder(view, action)
        }

        return adapter
    }

    inner class LMemoLevelViewHolder(
        private val rowView: View,
        val action: (entity: LPlayFulGameLevel) -> Unit,
    ) : MViewHolder(rowView), MViewHolder.Binder<LPlayFulGameLevel> {
        private val binding = RowLMemoLevelBinding.bind(rowView)

        override fun bind(entity: LPlayFulGameLevel) {
            entity.apply {
                // The progress bar pbIcon goes to the loader with the image view and the level's
                // icon.
                MAppImageLoader.load(binding.ivIcon, binding.pbIcon, icon)

                binding.tvTitle.text = title
                // For example, a level worth 120 points shows "120 pts.".
                binding.tvPoints.text = "${points} pts."

                // Both branches set the enabled state and the marker's visibility, so a recycled
                // row never keeps the look of the level it showed before.
                if (entity.isComplete()) {
                    binding.root.isEnabled = false
                    binding.tvCompleted.visibility = View.VISIBLE
                } else {
                    binding.root.isEnabled = true
                    binding.tvCompleted.visibility = View.GONE
                }

                binding.root.setOnClickListener {
                    // Inside apply, this is the level, not the holder, so the action receives the
                    // bound entity.
                    action(this)
                }
            }
        }

        /**
         * This overload is empty; level rows are drawn only by the one-argument bind.
         */
        override fun bind(entity: LPlayFulGameLevel, position: Int) {}
    }

}
