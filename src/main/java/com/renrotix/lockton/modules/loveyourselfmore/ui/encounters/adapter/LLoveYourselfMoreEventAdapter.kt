/*
 * Shows event rows in a RecyclerView list. Each row gets the event name, a modality label and
 * icon, a 12-hour time range and a registered badge, and a tap on the row hands the event to the
 * caller. getAdapter builds an MRecyclerViewAdapter whose holders all share the caller's click
 * callback, and the inner view holder does the per-row binding.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.encounters.adapter

import android.content.Context
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.RowLLoveYourselfMoreEventBinding
import com.renrotix.lockton.shared.common.data.enums.LTypeEventEnum
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreEvent
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LLoveYourselfMoreEventAdapter {

    fun getAdapter(
        goToItemView: (LLoveYourselfMoreEvent) -> Unit
    ): MRecyclerViewAdapter<LLoveYourselfMoreEvent> {

        // The adapter starts out over an empty list, so right after getAdapter returns it has no
        // rows to show.
        val events: List<LLoveYourselfMoreEvent> = emptyList()

        return object : MRecyclerViewAdapter<LLoveYourselfMoreEvent>(events) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_love_yourself_more_event

            // Every holder gets the same callback, so any row's tap goes to the one function
            // passed to getAdapter.
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                LLoveYourselfMoreEventViewHolder(view, goToItemView)
        }
    }

    inner class LLoveYourselfMoreEventViewHolder(
        private val rowView: View,
        val goToItemView: (LLoveYourselfMoreEvent) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<LLoveYourselfMoreEvent> {
        private val binding = RowLLoveYourselfMoreEventBinding.bind(rowView)

        override fun bind(entity: LLoveYourselfMoreEvent) {
            binding.apply {
                tvTitle.text = entity.name

                // The type is compared as an Int, and any code other than the VIRTUAL one falls to
                // the in-person branch, including unknown codes.
                if (entity.type.toInt() == LTypeEventEnum.VIRTUAL.type) {
                    changeIconModality(
                        com.renrotix.lockton.shared.common.R.drawable.ic_l_camera,
                        rowView.context
                    )
                    tvModality.text = "Virtual"
                } else {
                    changeIconModality(
                        com.renrotix.lockton.shared.common.R.drawable.ic_l_user_gray,
                        rowView.context
                    )
                    tvModality.text = "Presencial"
                }

                // The time is re-rendered with the 12-hour pattern "hh:mm a", so an afternoon
                // 14:30 shows as 02:30 PM.
                val startHour = entity.hourStart.mFormatDate(
                    format  = MDate.HHmmss.value,
                    nFormat = "hh:mm a",
                )
                val endHour = entity.hourEnd.mFormatDate(
                    format  = MDate.HHmmss.value,
                    nFormat = "hh:mm a",
                )
                tvHour.text = "$startHour - $endHour"

                // GONE, not INVISIBLE, so rows for events the user is not attending take no space
                // for the badge.
                tvRegistered.visibility = if (entity.isAssist()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


                // The listener is set again on every bind, so a recycled row always reports its
                // current event rather than the one it showed before.
                rowView.setOnClickListener {
                    goToItemView(entity)
                }
            }
        }

        /**
         * This overload leaves the row untouched; all row content is set by the single-argument
         * bind.
         */
        override fun bind(entity: LLoveYourselfMoreEvent, position: Int) {}

        private fun changeIconModality(
            icon    : Int,
            context : Context
        ) {
            // Passing null for top, right and bottom clears any drawables on those sides, leaving
            // only the modality icon at the left edge at its own size.
            binding.tvModality.setCompoundDrawablesWithIntrinsicBounds(
                /* left   = */ AppCompatResources.getDrawable(context, icon),
                /* top    = */ null,
                /* right  = */ null,
                /* bottom = */ null
            )
        }
    }
}
