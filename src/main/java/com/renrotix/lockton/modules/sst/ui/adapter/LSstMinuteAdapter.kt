/*
 * Builds a RecyclerView adapter that lists LSstMinute records, one row each with a title and
 * formatted dates, and reports a tapped row to the caller's callback. getAdapter returns an
 * anonymous MRecyclerViewAdapter that starts with an empty list. It supplies the single row layout
 * and a view holder that carries the same callback, so rows appear only after data is given to the
 * adapter.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstMinuteBinding
import com.renrotix.lockton.shared.common.data.sst.LSstMinute
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstMinuteAdapter {
    /**
     * Each call creates a new adapter instance, and every holder that instance creates shares the
     * one action lambda.
     */
    fun getAdapter(action: (minute: LSstMinute) -> Unit) =
        object : MRecyclerViewAdapter<LSstMinute>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_sst_minute
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return LSstMinuteViewHolder(view, action)
            }
        }

    inner class LSstMinuteViewHolder(
        private val rowView: View,
        val action: (minute: LSstMinute) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<LSstMinute> {

        private val binding = RowLSstMinuteBinding.bind(rowView)

        override fun bind(entity: LSstMinute) {
            with(binding) {
                tvTitle.text = "${entity.title}  ${
                    entity.date.mFormatDate(
                        MDate.yyyyMMDD.value,
                        "dd/MM/yy"
                    )
                }"
                tvDateRegister.text =
                    entity.createdAt.mFormatDate(MDate.yyyyMMddHHmmss.value, "dd/MM/yyyy")

                // The listener is set again on every bind and replaces the one from an earlier
                // item, so a recycled row reports the entity it currently shows.
                root.setOnClickListener {
                    action(entity)
                }
            }
        }

        override fun bind(entity: LSstMinute, position: Int) { }

    }
}
