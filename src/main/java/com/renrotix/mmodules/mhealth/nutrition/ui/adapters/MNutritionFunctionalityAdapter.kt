/*
 * Builds the RecyclerView adapter for a list of MFunctionality tiles and passes a tapped tile back
 * to the caller. Each tile shows a name and an image and takes its background colour from the
 * item. getAdapter returns an anonymous MRecyclerViewAdapter that starts with an empty list and
 * makes one MNutritionFunctionalityViewHolder per row, all sharing the same action. Each holder
 * caches its views once and repaints them on every bind.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MNutritionFunctionalityAdapter {

    fun getAdapter(
        action: (MFunctionality) -> Unit
    ): MRecyclerViewAdapter<MFunctionality> {
        return object : MRecyclerViewAdapter<MFunctionality>(
            emptyList()
        ) {
            /**
             * The same layout is returned for every viewType.
             */
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_nutrition_functionality
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MNutritionFunctionalityViewHolder(view, action)
            }
        }
    }

    inner class MNutritionFunctionalityViewHolder(
        private val rowView: View,
        val action: (MFunctionality) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {
        /**
         * container is the ConstraintLayout whose background carries the item's colour, so the
         * layout must give it the id container.
         */
        private val container = rowView.findViewById<ConstraintLayout>(R.id.container)
        private val ivImg = rowView.findViewById<ImageView>(R.id.ivImg)
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)

        override fun bind(entity: MFunctionality) {
            // The colour string from the item goes through mValidColor with the row's context
            // before it is set. A recycled row therefore always gets the colour of the item now
            // bound, not the one it showed before.
            container.setBackgroundColor(entity.color.mValidColor(rowView.context))
            tvTitle.text = entity.name
            MAppImageLoader.load(ivImg, pbImg, entity.img)

            // Each bind replaces the listener, so the tap reports the current item.
            rowView.setOnClickListener{
                action(entity)
            }
        }

        override fun bind(entity: MFunctionality, position: Int) {
        }
    }

}
