/*
 * Supplies a RecyclerView adapter for memory-game cards. getAdapter builds an anonymous
 * MRecyclerViewAdapter that starts with an empty list, uses row_l_memo_card for each row and
 * creates an LMemoCardViewHolder for each view. The holder draws a card's picture once it is
 * flipped or complete and a fixed placeholder otherwise. Taps pass the card and its position to
 * the action given to getAdapter, which every holder shares.
 */
package com.renrotix.lockton.modules.memolockton.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.RowLMemoCardBinding
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCard
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder
import com.renrotix.lockton.shared.common.R as CommonR

class LMemoCardAdapter {

    fun getAdapter(
        action: (entity: LPlayFulGameCard, position: Int) -> Unit,
    ): MRecyclerViewAdapter<LPlayFulGameCard> {
        // The adapter is created with no cards, so no row is bound until it is given items.
        val list = emptyList<LPlayFulGameCard>()
        val adapter = object : MRecyclerViewAdapter<LPlayFulGameCard>(list) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_memo_card

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                // Each holder receives the same action lambda that was passed to getAdapter.
                return LMemoCardViewHolder(view, action)
            }
        }

        return adapter
    }

    inner class LMemoCardViewHolder(
        private val rowView: View,
        val action: (entity: LPlayFulGameCard, position: Int) -> Unit,
    ) : MViewHolder(rowView), MViewHolder.Binder<LPlayFulGameCard> {
        /**
         * The view binding is made once per holder and reused each time the recycled row shows
         * another card.
         */
        private val binding = RowLMemoCardBinding.bind(rowView)

        override fun bind(entity: LPlayFulGameCard, position: Int) {
            binding.apply {
                // Face-down cards show the placeholder; flipped or completed ones load their picture
                if (entity.isFlipped || entity.isComplete()) {
                    // A disabled view does not turn touches into clicks, so a revealed card cannot
                    // be picked again even though a listener is set below.
                    root.isEnabled = false

                    MAppImageLoader.load(ivCard, pbCard, entity.card)
                } else {
                    // Re-enabling is required because a recycled holder may still be disabled from
                    // a revealed card it showed before.
                    root.isEnabled = true

                    // Setting the placeholder also replaces any picture left over from the card
                    // this holder showed earlier.
                    ivCard.setImageResource(CommonR.drawable.img_l_anonymous_letter)
                }

                // The listener keeps the card and position from this bind call, so the row must be
                // rebound for a tap to report a current position.
                root.setOnClickListener {
                    action(entity, position)
                }
            }
        }

        /**
         * This overload is empty; card rows are drawn only by the overload that takes a position.
         */
        override fun bind(entity: LPlayFulGameCard) {}
    }

}
