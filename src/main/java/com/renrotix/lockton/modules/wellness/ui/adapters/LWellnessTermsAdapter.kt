/*
 * Builds the RecyclerView adapter for the wellness terms list in the same way as the survey
 * adapter. getAdapter returns an MRecyclerViewAdapter that starts empty, inflates
 * row_l_wellness_terms and wraps each row in LWellnessTermsViewHolder. The two-argument bind shows
 * the term name, marks completed terms with a check icon on a faded light background, and sends
 * clicks to the action lambda. The one-argument bind is empty.
 */
package com.renrotix.lockton.modules.wellness.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.lockton.modules.wellness.R
import com.renrotix.lockton.shared.common.data.wellness.LWellnessTerm
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LWellnessTermsAdapter {

    inner class LWellnessTermsViewHolder(
        private val rowView: View,
        private val action: (entity: LWellnessTerm, position: Int) -> Unit?
    ) : MViewHolder(rowView), MViewHolder.Binder<LWellnessTerm> {

        /**
         * Only the container, title and icon are looked up; this row has no date field, and its
         * text colors are never set here.
         */
        private val clContainerItem: ConstraintLayout = rowView.findViewById(R.id.clContainerItem)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = rowView.findViewById(R.id.ivIcon)

        override fun bind(entity: LWellnessTerm, position: Int) {

            tvTitle.text = entity.name

            // Both branches set the icon, background and alpha, so a reused holder never carries
            // over the 0.5 alpha of a completed term.
            if (entity.isComplete()) {
                ivIcon.setImageResource(com.renrotix.lockton.shared.common.R.drawable.ic_l_check_azure_little)
                clContainerItem.setBackgroundColor(
                    clContainerItem.context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorWhiteEC)
                )
                clContainerItem.alpha = .5f

            } else {
                ivIcon.setImageResource(com.renrotix.lockton.shared.common.R.drawable.ic_l_arrow_black)
                clContainerItem.setBackgroundColor(
                    clContainerItem.context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorWhiteFF)
                )
                clContainerItem.alpha = 1f
            }

            // Replaces any listener from an earlier bind; the lambda captures this entity and the
            // position from this bind call.
            rowView.setOnClickListener {
                action(entity, position)
            }
        }

        override fun bind(entity: LWellnessTerm) {  }
    }

    fun getAdapter(
        action: (entity: LWellnessTerm, position: Int) -> Unit?
    ): MRecyclerViewAdapter<LWellnessTerm> {
        return object : MRecyclerViewAdapter<LWellnessTerm>(listOf()) {

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder = LWellnessTermsViewHolder(view, action)

            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_wellness_terms
        }
    }
}
