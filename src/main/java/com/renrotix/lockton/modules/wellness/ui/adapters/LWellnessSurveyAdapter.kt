/*
 * Builds the RecyclerView adapter for the wellness survey list. getAdapter returns an
 * MRecyclerViewAdapter that starts with an empty list, inflates row_l_wellness_survey for every
 * row and wraps each row in LWellnessSurveyViewHolder. That holder's two-argument bind fills in
 * the title and date range, switches the row between a completed and a pending look, and forwards
 * clicks to the action lambda given to getAdapter. Its one-argument bind does nothing.
 */
package com.renrotix.lockton.modules.wellness.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.lockton.modules.wellness.R
import com.renrotix.lockton.shared.common.data.survey.LSurvey
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LWellnessSurveyAdapter {

    inner class LWellnessSurveyViewHolder(
        private val rowView: View,
        private val action: (entity: LSurvey, position: Int) -> Unit?
    ) : MViewHolder(rowView), MViewHolder.Binder<LSurvey> {

        /**
         * The four child views are looked up once, when the holder is built, so each later bind
         * only writes to views that are already resolved.
         */
        private val clContainerItem: ConstraintLayout = rowView.findViewById(R.id.clContainerItem)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val tvDate: TextView = rowView.findViewById(R.id.tvDate)
        private val ivIcon: ImageView = rowView.findViewById(R.id.ivIcon)

        override fun bind(entity: LSurvey, position: Int) {

            tvTitle.text = entity.title

            // Both dates are reformatted from the MDate.yyyyMMddHHmmss pattern to the display
            // pattern and joined on one line as start, " hasta ", end.
            tvDate.text = entity.dateIni.mFormatDate(MDate.yyyyMMddHHmmss.value, "dd/MM/yyy") +
                    " hasta " + entity.dateEnd.mFormatDate(MDate.yyyyMMddHHmmss.value, "dd/MM/yyy")

            // Each branch sets the icon, both text colors, the background and the alpha, because
            // holders are reused; a pending row bound after a completed one would otherwise keep
            // the faded look and dark text.
            if (entity.isComplete()) {
                ivIcon.setImageResource(com.renrotix.lockton.shared.common.R.drawable.ic_l_arrow_black)
                tvTitle.setTextColor(
                    clContainerItem.context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorBlack00)
                )
                tvDate.setTextColor(
                    clContainerItem.context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorBlack00)
                )
                clContainerItem.setBackgroundColor(
                    clContainerItem.context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorWhiteEC)
                )

                // Completed surveys are drawn half transparent on a light background, while
                // pending ones get white text on black at full opacity.
                clContainerItem.alpha = .5f

            } else {
                ivIcon.setImageResource(com.renrotix.lockton.shared.common.R.drawable.ic_l_arrow_white)
                tvTitle.setTextColor(
                    clContainerItem.context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorWhiteFF)
                )
                tvDate.setTextColor(
                    clContainerItem.context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorWhiteFF)
                )
                clContainerItem.setBackgroundColor(
                    clContainerItem.context.mColor(com.renrotix.lockton.shared.common.R.color.mLColorBlack00)
                )

                clContainerItem.alpha = 1f
            }

            // setOnClickListener replaces the listener from any earlier bind, so a recycled row
            // reports its current entity; the position passed is the one given to this bind call.
            rowView.setOnClickListener {
                action(entity, position)
            }
        }

        override fun bind(entity: LSurvey) {  }
    }

    fun getAdapter(
        action: (entity: LSurvey, position: Int) -> Unit?
    ): MRecyclerViewAdapter<LSurvey> {
        return object : MRecyclerViewAdapter<LSurvey>(listOf()) {

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder = LWellnessSurveyViewHolder(view, action)

            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_wellness_survey
        }
    }
}
