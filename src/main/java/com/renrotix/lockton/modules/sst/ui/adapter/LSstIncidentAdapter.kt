/*
 * Builds a list adapter for incident rows. Each row shows an underlined incident number, a
 * reformatted request date, a title and a state label whose background is tinted with the
 * incident's state color. getAdapter starts with an empty list and creates an
 * LSstIncidentViewHolder per row. Each holder carries the caller's action, which a tap on the row
 * invokes with that LIncident.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstIncidentBinding
import com.renrotix.lockton.shared.common.data.sst.LIncident
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstIncidentAdapter {

    fun getAdapter(
        action: (data: LIncident) -> Unit
    ) = object : MRecyclerViewAdapter<LIncident>(
        emptyList()
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_l_sst_incident

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            LSstIncidentViewHolder(view, action)
    }

    inner class LSstIncidentViewHolder(
        private val rowView: View,
        val action: (data: LIncident) -> Unit
    ) : MViewHolder(
        rowView
    ), MViewHolder.Binder<LIncident> {

        private val binding: RowLSstIncidentBinding =
            RowLSstIncidentBinding.bind(rowView)

        /**
         * Left empty; the single-argument bind below does all of the row setup.
         */
        override fun bind(entity: LIncident, position: Int) {
        }

        override fun bind(entity: LIncident) {
            binding.tvIncident.paint.isUnderlineText = true

            // An incidentId of 42 is shown as "N° 42".
            binding.tvIncident.text = "N° ${entity.incidentId}"

            // requestDate is parsed with the MDate.yyyyMMDD pattern and rewritten as
            // day-month-year separated by dashes.
            binding.tvDate.text =
                (
                    entity.requestDate).mFormatDate(
                    format = MDate.yyyyMMDD.value,
                    nFormat = "dd-MM-yyyy"
                )

            binding.tvTitle.text = entity.title

            // Received incidents get white state text and all others get medium gray; the value is
            // a color resource id that mColor resolves below.
            val colorText: Int = if (entity.isReceived) {
                com.renrotix.lockton.shared.common.R.color.mLColorWhiteFF
            } else {
                com.renrotix.lockton.shared.common.R.color.mLColorMediumGray
            }
            // SRC_IN keeps the shape of the label's background drawable and fills it with the
            // state color, so the label's outline comes from the layout and its color from the
            // data.
            binding.tvState.text = entity.stateDescription
            (
                binding.tvState.background).mColorFilter(
                entity.stateColor.mValidColor(binding.root.context),
                BlendModeCompat.SRC_IN
            )
            binding.tvState.setTextColor(
                binding.root.context.mColor(colorText)
            )

            binding.root.setOnClickListener {
                action.invoke(entity)
            }
        }

    }
}
