/*
 * Builds the RecyclerView adapter for a list of MTipNutrition rows and passes a tapped tip back to
 * the caller. Each row shows the tip's category, title and image. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with an empty list and makes one MTipsNutritionViewHolder per
 * row, all sharing the same action. Each holder caches its four views once and refills them on
 * every bind.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MTipNutrition
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MTipsNutritionAdapter {

    fun getAdapter(
        action: (MTipNutrition) -> Unit
    ): MRecyclerViewAdapter<MTipNutrition> {
        return object : MRecyclerViewAdapter<MTipNutrition>(
            emptyList()
        ) {
            /**
             * viewType is ignored, so all tips use one row layout.
             */
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_tip_nutrition
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MTipsNutritionViewHolder(view, action)
            }
        }
    }

    inner class MTipsNutritionViewHolder(
        private val rowView: View,
        val action: (MTipNutrition) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MTipNutrition> {
        /**
         * The layout must contain tvCategory, tvTitle, ivImg and pbImg, since each holder looks
         * them up only once.
         */
        private val tvCategory = rowView.findViewById<TextView>(R.id.tvCategory)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)
        private val ivImg = rowView.findViewById<ImageView>(R.id.ivImg)
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)

        override fun bind(entity: MTipNutrition) {
            tvCategory.text = entity.category
            tvTitle.text = entity.title
            // The image load is handed both the ImageView and its ProgressBar.
            MAppImageLoader.load(ivImg, pbImg, entity.image)

            // Each bind replaces the previous listener, so a recycled row reports the tip it
            // currently shows.
            rowView.setOnClickListener{
                action(entity)
            }
        }

        override fun bind(entity: MTipNutrition, position: Int) {
        }
    }

}
