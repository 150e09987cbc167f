/*
 * Builds the RecyclerView adapter for a list of MBalancedNutritionAdjunct rows and reports a
 * tapped row to the caller. Each row shows a title and an image. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with an empty list and makes one MBalancedNutritionViewHolder
 * per row. Every holder gets the same action callback, looks up its views once, and fills them on
 * each bind.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutritionAdjunct
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MBalancedNutritionAdapter {

    fun getAdapter(
        action: (MBalancedNutritionAdjunct) -> Unit
    ): MRecyclerViewAdapter<MBalancedNutritionAdjunct> {
        // The action passed to getAdapter is captured here and shared by every holder this adapter
        // creates.
        return object : MRecyclerViewAdapter<MBalancedNutritionAdjunct>(
            emptyList()
        ) {
            /**
             * viewType is ignored, so every row uses the same layout.
             */
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_balanced_nutrition
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MBalancedNutritionViewHolder(view, action)
            }
        }
    }

    inner class MBalancedNutritionViewHolder(
        private val rowView: View,
        val action: (MBalancedNutritionAdjunct) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MBalancedNutritionAdjunct> {
        /**
         * The layout must contain ivImg, pbImg and tvTitle, since each holder looks them up once
         * at construction.
         */
        private val ivImg = rowView.findViewById<ImageView>(R.id.ivImg)
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)

        override fun bind(entity: MBalancedNutritionAdjunct) {
            tvTitle.text = entity.title
            MAppImageLoader.load(ivImg, pbImg, entity.image)

            // Each bind replaces the previous listener, so a recycled row reports only the entity
            // it was last bound to.
            rowView.setOnClickListener{
                action(entity)
            }
        }

        override fun bind(entity: MBalancedNutritionAdjunct, position: Int) {
        }
    }

}
