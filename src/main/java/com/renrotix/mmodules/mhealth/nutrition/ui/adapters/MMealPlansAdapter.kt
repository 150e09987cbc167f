/*
 * Builds the RecyclerView adapter for a list of MMealPlans rows and forwards a tapped row to the
 * caller. Each row shows a title, a start image and an end image. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with an empty list and makes one MMealPlansViewHolder per row.
 * Every holder gets the same action callback and fills its cached views on each bind.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MMealPlans
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMealPlansAdapter {

    fun getAdapter(
        action: (MMealPlans) -> Unit
    ): MRecyclerViewAdapter<MMealPlans> {
        return object : MRecyclerViewAdapter<MMealPlans>(
            emptyList()
        ) {
            /**
             * viewType is ignored, so all rows share one layout.
             */
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_meal_plans
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MMealPlansViewHolder(view, action)
            }
        }
    }

    inner class MMealPlansViewHolder(
        private val rowView: View,
        val action: (MMealPlans) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MMealPlans> {
        /**
         * The layout must contain all four ids, since each holder looks them up once at
         * construction.
         */
        private val ivImgStart = rowView.findViewById<ImageView>(R.id.ivImgStart)
        private val pbImgStart = rowView.findViewById<ProgressBar>(R.id.pbImgStart)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)
        private val ivImgEnd = rowView.findViewById<ImageView>(R.id.ivImgEnd)

        override fun bind(entity: MMealPlans) {
            tvTitle.text = entity.title
            // The start image is loaded together with its progress bar, while the end image uses
            // the overload without one.
            MAppImageLoader.load(ivImgStart, pbImgStart, entity.imageStart)
            MAppImageLoader.load(ivImgEnd, entity.imageEnd)

            // Each bind replaces the listener, so a recycled row always reports the plan it
            // currently shows.
            rowView.setOnClickListener{
                action(entity)
            }
        }

        override fun bind(entity: MMealPlans, position: Int) {
        }
    }

}
