/*
 * Builds list adapters for refund requests. Each item pairs a title label with a refund, so the
 * same label can prefix every row; bind writes label and refund id, reformats the creation time
 * and passes only the refund to the tap callback.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.view.View
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefund
import com.renrotix.mmodules.mhealth.refund.databinding.RowMRefundRequestBinding
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Refund requests: "<title label> <id>" and the request date; a tap passes the refund.
 */
class MRefundRequestAdapter {
    fun getAdapter(action: (MRefund) -> Unit) = object : MRecyclerViewAdapter<Pair<String, MRefund>>(listOf()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_m_refund_request
        override fun getViewHolder(view: View, viewType: Int) = MRefundRequestViewHolder(view, action)
    }

    inner class MRefundRequestViewHolder(
        private val rowView: View,
        val action: (MRefund) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<Pair<String, MRefund>> {
        private val binding = RowMRefundRequestBinding.bind(rowView)

        override fun bind(entity: Pair<String, MRefund>) {
            binding.tvTitle.text = "${entity.first} ${entity.second.refundId}"
            // createdAt is parsed with pattern yyyy-MM-dd HH:mm:ss and written back as
            // day/month/year, dropping the time of day.
            binding.tvDate.text = entity.second.createdAt.mFormatDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
            rowView.setOnClickListener { action(entity.second) }
        }
    }
}
