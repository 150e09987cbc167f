/*
 * Builds list adapters for the refund sub-functionality cards. getAdapter starts empty and makes
 * one view holder per row carrying the tap callback; bind paints the card with the functionality's
 * colour, shows its name and image, and passes the functionality on tap.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.view.View
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.databinding.RowMRefundFunctionalityBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Coloured cards of the refund sub-functionalities; a tap passes the card's functionality.
 */
class MRefundFunctionalityAdapter {
    fun getAdapter(action: (MFunctionality) -> Unit) = object : MRecyclerViewAdapter<MFunctionality>(listOf()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_m_refund_functionality
        override fun getViewHolder(view: View, viewType: Int) = MRefundFunctionalityViewHolder(view, action)
    }

    inner class MRefundFunctionalityViewHolder(
        private val rowView: View,
        val action: (MFunctionality) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {
        private val binding = RowMRefundFunctionalityBinding.bind(rowView)

        override fun bind(entity: MFunctionality) {
            // The colour string goes through mValidColor with the row's context first, and the
            // background is set on every bind so a recycled card never keeps the previous
            // functionality's colour.
            binding.container.setBackgroundColor(entity.color.mValidColor(rowView.context))
            binding.tvTitle.text = entity.name
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.img)
            rowView.setOnClickListener { action(entity) }
        }
    }
}
