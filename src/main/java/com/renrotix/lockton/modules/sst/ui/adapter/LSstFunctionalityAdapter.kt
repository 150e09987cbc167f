/*
 * Builds a list adapter that shows functionality entries as tappable cards, each with a tinted
 * background, a title and a remotely loaded image. getAdapter returns an adapter that starts with
 * no items and creates one LSstFunctionalityViewHolder per row. Each holder gets the caller's
 * action, so a tap on a row reports the bound MFunctionality back to the caller.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstFunctionalityBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstFunctionalityAdapter {

    fun getAdapter(
        action: (data: MFunctionality) -> Unit
    ) = object : MRecyclerViewAdapter<MFunctionality>(
        items = emptyList()
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_l_sst_functionality

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            LSstFunctionalityViewHolder(view, action)
    }

    inner class LSstFunctionalityViewHolder(
        private val rowView: View,
        val action: (data: MFunctionality) -> Unit
    ) : MViewHolder(
        rowView
    ), MViewHolder.Binder<MFunctionality> {

        private val binding: RowLSstFunctionalityBinding =
            RowLSstFunctionalityBinding.bind(rowView)

        /**
         * Left empty; rows are filled only by the single-argument bind below.
         */
        override fun bind(entity: MFunctionality, position: Int) {
        }

        override fun bind(entity: MFunctionality) {
            binding.cvItem.setCardBackgroundColor(
                entity.color.mValidColor(rowView.context)
            )

            binding.tvTitle.text = entity.name

            // The loader is handed this row's progress bar pbImg together with the ImageView that
            // shows the entry's img.
            MAppImageLoader.load(
                binding.ivImg,
                binding.pbImg,
                entity.img
            )

            // The listener is set again on each bind, so a recycled holder reports the entity it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener {
                action.invoke(entity)
            }
        }

    }

}
