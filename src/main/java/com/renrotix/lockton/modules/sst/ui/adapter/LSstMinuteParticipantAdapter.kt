/*
 * Builds a RecyclerView adapter for choosing the participants of a minute. Each row shows an
 * affiliate's id and full name, with a checked or unchecked box taken from isSelected. A tap
 * reports the entity and its bound position. The box does not change here, so a caller that
 * toggles isSelected must refresh the adapter for the new icon to show.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstMinuteParticipantBinding
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteAffiliate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstMinuteParticipantAdapter {
    fun getAdapter(action: (afiliate: LSstMinuteAffiliate, position: Int) -> Unit) =
        object : MRecyclerViewAdapter<LSstMinuteAffiliate>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_sst_minute_participant
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return WSstMinuteParticipantViewHolder(view, action)
            }
        }

    inner class WSstMinuteParticipantViewHolder(
        private val rowView: View,
        val action: (afiliate: LSstMinuteAffiliate, position: Int) -> Unit
    ) : MViewHolder(rowView),
        MViewHolder.Binder<LSstMinuteAffiliate> {

        private val binding = RowLSstMinuteParticipantBinding.bind(rowView)

        /**
         * The click listener captures the position passed in, so it keeps the value from this bind
         * until the row is bound again.
         */
        override fun bind(entity: LSstMinuteAffiliate, position: Int) {
            with(binding) {
                tvDni.text = entity.affiliateId
                tvName.text = entity.fullName()

                // The icon is chosen on every bind, so a recycled row never keeps the icon of its
                // previous affiliate.
                val verifiedImg = if (entity.isSelected)
                    com.renrotix.lockton.shared.common.R.drawable.ic_l_baseline_check_box_24
                else com.renrotix.lockton.shared.common.R.drawable.ic_l_baseline_uncheck_box_24

                ivCheck.setImageResource(verifiedImg)

                root.setOnClickListener {
                    action(entity, position)
                }
            }
        }

        override fun bind(entity: LSstMinuteAffiliate) { }

    }
}
