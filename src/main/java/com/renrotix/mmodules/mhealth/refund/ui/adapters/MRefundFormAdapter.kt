/*
 * Builds list adapters for an insurer's downloadable refund forms. getAdapter starts with an empty
 * list and makes a view holder per row that keeps the tap callback; bind shows the title, loads
 * the image through the shared loader with the row's progress view, and forwards the whole form on
 * tap.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.view.View
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadForm
import com.renrotix.mmodules.mhealth.refund.databinding.RowMRefundFormBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * The insurer's refund forms (image and title); a tap passes the form.
 */
class MRefundFormAdapter {
    fun getAdapter(action: (MRefundDownloadForm) -> Unit) = object : MRecyclerViewAdapter<MRefundDownloadForm>(listOf()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_m_refund_form
        override fun getViewHolder(view: View, viewType: Int) = MRefundFormViewHolder(view, action)
    }

    inner class MRefundFormViewHolder(
        private val rowView: View,
        val action: (MRefundDownloadForm) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MRefundDownloadForm> {
        private val binding = RowMRefundFormBinding.bind(rowView)

        override fun bind(entity: MRefundDownloadForm) {
            binding.tvTitle.text = entity.title
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)
            // The listener is reset on every bind, so a recycled row passes its current form, not
            // the one it showed before.
            rowView.setOnClickListener { action(entity) }
        }
    }
}
