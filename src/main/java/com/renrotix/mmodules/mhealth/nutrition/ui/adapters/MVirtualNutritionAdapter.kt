/*
 * Builds a RecyclerView adapter for nutrition rows. getAdapter returns an adapter that starts with
 * an empty list, uses one row layout for every view type, and wraps each row in a view holder
 * carrying the caller's click callback. The holder's single-argument bind tints the row from the
 * item's backgroundBox, fills two text views, loads the icon with its progress bar, and forwards
 * row clicks to the callback.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MVirtualNutritionItem
import com.renrotix.mmodules.mhealth.nutrition.databinding.RowMVirtualNutritionBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mBackgroundTintList
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MVirtualNutritionAdapter {
    fun getAdapter(action: (MVirtualNutritionItem) -> Unit) =
        object : MRecyclerViewAdapter<MVirtualNutritionItem>(listOf()) {
            // Every view type gets the same layout, so all rows share one style.
            override fun getLayoutId(viewType: Int): Int = R.layout.row_m_virtual_nutrition
            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder = MVirtualNutritionItemViewHolder(view, action)
        }
    inner class MVirtualNutritionItemViewHolder(
        private val rowView: View,
        val action: (MVirtualNutritionItem) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MVirtualNutritionItem> {
        /**
         * The binding is made once per holder, so view lookups happen at construction and not on
         * each bind.
         */
        private val binding = RowMVirtualNutritionBinding.bind(rowView)

        override fun bind(entity: MVirtualNutritionItem, position: Int) {}

        override fun bind(entity: MVirtualNutritionItem) {

            binding.clContainer.mBackgroundTintList(
                entity.backgroundBox.mValidColor(rowView.context)
            )

            binding.tvTitle.text = entity.subtitle
            binding.tvName.text = entity.title
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.icon)
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows, not an earlier one.
            rowView.setOnClickListener {
                action(entity)
            }
        }
    }
}
