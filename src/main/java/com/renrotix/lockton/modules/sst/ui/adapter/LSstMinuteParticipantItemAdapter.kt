/*
 * Builds a display-only RecyclerView adapter for minute participants, where each row shows an
 * avatar, full name, email and phone. No tap callback is wired. getAdapter supplies one layout and
 * one holder type, and the list stays empty until data is given to the adapter.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstMinuteParticipantItemBinding
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteAffiliate
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstMinuteParticipantItemAdapter {
    fun getAdapter() =
        object : MRecyclerViewAdapter<LSstMinuteAffiliate>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_sst_minute_participant_item
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return LSstMinuteParticipantViewHolder(view)
            }

        }

    inner class LSstMinuteParticipantViewHolder(
        private val rowView: View
    ) : MViewHolder(rowView),
        MViewHolder.Binder<LSstMinuteAffiliate> {
        private val binding = RowLSstMinuteParticipantItemBinding.bind(rowView)

        override fun bind(entity: LSstMinuteAffiliate) {
            with(binding) {
                // Loads entity.image into ivAvatar and also hands pbAvatar to the loader. The
                // shared ic_l_user_default drawable fills both drawable arguments, and the final
                // flag is passed as true.
                MAppImageLoader.load(
                    ivAvatar,
                    pbAvatar,
                    entity.image,
                    com.renrotix.lockton.shared.common.R.drawable.ic_l_user_default,
                    com.renrotix.lockton.shared.common.R.drawable.ic_l_user_default,
                    true
                )

                // All text fields are assigned on every bind, so a recycled row is fully
                // overwritten rather than showing values from its previous participant.
                tvName.text = entity.fullName()
                tvEmail.text = entity.email
                tvPhone.text = entity.phone
            }
        }

        override fun bind(entity: LSstMinuteAffiliate, position: Int) { }

    }
}
