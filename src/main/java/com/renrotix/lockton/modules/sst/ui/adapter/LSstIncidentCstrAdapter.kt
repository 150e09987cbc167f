/*
 * Builds a display-only list adapter for LCstr entries. Each row shows a header image, a title, a
 * subtitle and a description whose text and color both come from the entry, plus a divider line
 * colored by lineColor. getAdapter starts with no items and creates a LIncidentCstrViewHolder per
 * row. No click action is wired, so rows do not respond to taps.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstIncidentCstrBinding
import com.renrotix.lockton.shared.common.data.sst.LCstr
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstIncidentCstrAdapter {

    fun getAdapter() = object : MRecyclerViewAdapter<LCstr>(
        emptyList()
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_l_sst_incident_cstr

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            LIncidentCstrViewHolder(view)
    }

    inner class LIncidentCstrViewHolder(
        private val rowView: View
    ) : MViewHolder(
        rowView
    ), MViewHolder.Binder<LCstr> {

        private val binding: RowLSstIncidentCstrBinding =
            RowLSstIncidentCstrBinding.bind(rowView)

        /**
         * Left empty; rows are filled only by the single-argument bind.
         */
        override fun bind(entity: LCstr, position: Int) {
        }

        override fun bind(entity: LCstr) {
            // Named arguments pair the header ImageView with its progress view pbImgHeader and the
            // entry's image path.
            MAppImageLoader.load(
                imageView = binding.ivImgHeader,
                view = binding.pbImgHeader,
                path = entity.image
            )

            // Each text part carries its own color, so the title, subtitle and description are
            // tinted independently of one another.
            binding.tvTitle.setTextColor(
                entity.title.color.mValidColor(binding.root.context)
            )
            binding.tvTitle.text = entity.title.text

            binding.vLine.setBackgroundColor(
                entity.lineColor.mValidColor(binding.root.context)
            )

            binding.tvSubTitle.setTextColor(
                entity.subtitle.color.mValidColor(binding.root.context)
            )
            binding.tvSubTitle.text = entity.subtitle.text

            binding.tvDescription.setTextColor(
                entity.description.color.mValidColor(binding.root.context)
            )
            binding.tvDescription.text = entity.description.text
        }

    }
}
