/*
 * Builds a RecyclerView adapter that lists affiliates as "id - full name" rows, each with a delete
 * icon. Tapping the icon, not the row, passes that affiliate to the caller's action. The adapter
 * starts empty, and removing the affiliate from the list is left to the callback.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstMinuteParticipantDeleteBinding
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteAffiliate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstMinuteParticipantDeleteAdapter {
    fun getAdapter(action: (affiliate: LSstMinuteAffiliate) -> Unit) =
        object : MRecyclerViewAdapter<LSstMinuteAffiliate>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_sst_minute_participant_delete
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return LSstMinuteParticipantDeleteViewHolder(view, action)
            }
        }


    inner class LSstMinuteParticipantDeleteViewHolder(
        private val rowView: View,
        val action: (affiliate: LSstMinuteAffiliate) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<LSstMinuteAffiliate> {

        private val binding = RowLSstMinuteParticipantDeleteBinding.bind(rowView)
        override fun bind(entity: LSstMinuteAffiliate, position: Int) {
            with(binding) {
                // The id comes first, then a spaced hyphen, then fullName(); for example, id "123"
                // gives "123 - " followed by the full name.
                tvAffiliate.text = "${entity.affiliateId} - ${entity.fullName()}"

                // Only the icon listens for clicks, and a new listener on each bind keeps a
                // recycled row tied to its current affiliate.
                ivDelete.setOnClickListener {
                    action(entity)
                }
            }
        }

        override fun bind(entity: LSstMinuteAffiliate) {}

    }
}
