/*
 * Builds a list adapter for the refund instructions, starting from an empty list. Each row loads
 * the indication's icon from its URL and shows its text; getAdapter takes no callback and bind
 * sets no listener.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.view.View
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefundIndication
import com.renrotix.mmodules.mhealth.refund.databinding.RowMRefundIndicationBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Indications of the refund intro (icon and text); rows take no clicks.
 */
class MRefundIndicationAdapter {
    fun getAdapter() = object : MRecyclerViewAdapter<MRefundIndication>(listOf()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_m_refund_indication
        override fun getViewHolder(view: View, viewType: Int) = MRefundIndicationViewHolder(view)
    }

    inner class MRefundIndicationViewHolder(rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MRefundIndication> {
        private val binding = RowMRefundIndicationBinding.bind(rowView)

        override fun bind(entity: MRefundIndication) {
            MAppImageLoader.load(binding.ivImg, entity.img)
            // The view is named description but shows the indication's title field.
            binding.tvDescription.text = entity.title
        }
    }
}
