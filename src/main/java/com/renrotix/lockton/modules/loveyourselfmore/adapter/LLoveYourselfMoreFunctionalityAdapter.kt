/*
 * Builds a RecyclerView adapter for MFunctionality rows. getAdapter returns an anonymous
 * MRecyclerViewAdapter that inflates the same row layout for every view type. It wraps each row in
 * CSSubFunctionality, handing it the caller's click action. The holder fills in the name, the
 * image and the background colour, and passes row taps back to that action along with the entity
 * the row is showing.
 */
package com.renrotix.lockton.modules.loveyourselfmore.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.RowLLoveYourselfMoreFunctionalityBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LLoveYourselfMoreFunctionalityAdapter {
    fun getAdapter(action: (functionality: MFunctionality) -> Unit): MRecyclerViewAdapter<MFunctionality> {
        // The adapter starts with no rows, so nothing is displayed until its owner supplies a list
        // through update.
        return object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_love_yourself_more_functionality
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CSSubFunctionality(view, action)
            }
        }
    }

    inner class CSSubFunctionality(
            private val rowView: View,
            val action: (functionality: MFunctionality) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {
        private val binding = RowLLoveYourselfMoreFunctionalityBinding.bind(rowView)

        override fun bind(entity: MFunctionality) {
            binding.tvName.text = entity.name
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.img)
            binding.container.setBackgroundColor(entity.color.mValidColor(this.rowView.context))

            // The listener is set again on every bind, so a recycled row reports the entity it
            // shows now and not one it showed earlier.
            rowView.setOnClickListener { action.invoke(entity) }
        }

        /**
         * This positional overload leaves the row untouched; only the single-argument bind fills
         * in views and the listener.
         */
        override fun bind(entity: MFunctionality, position: Int) {}
    }
}
