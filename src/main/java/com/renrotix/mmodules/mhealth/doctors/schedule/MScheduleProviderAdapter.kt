/*
 * Builds a recycler adapter for MProvider rows that shows supplier, address and price with a fixed
 * check icon. getAdapter passes its callback into each holder, which sets it as the row's click
 * listener on every bind and calls it with the entity and its position.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MScheduleProviderAdapter {

    fun getAdapter(
        goToItemView: (MProvider, Int) -> Unit
    ): MRecyclerViewAdapter<MProvider> =
        object : MRecyclerViewAdapter<MProvider>(emptyList()) {
            override fun getViewHolder(view: View, viewType: Int) =
                MScheduleProviderHolder(view, goToItemView)

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_provider_schedule
            }
        }

    inner class MScheduleProviderHolder(
        private val rowView: View,
        val goToItemView: (MProvider, Int) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MProvider> {

        /**
         * The views are looked up once per holder, so each bind only sets values.
         */
        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val textViewAddress: TextView = itemView.findViewById(R.id.textViewAddress)
        private val textViewPrice: TextView = itemView.findViewById(R.id.textViewPrice)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        override fun bind(entity: MProvider) {}

        /**
         * This two-argument bind fills the row; each bind replaces the click listener, so a tap
         * reports the entity and position from the latest bind.
         */
        override fun bind(entity: MProvider, position: Int) {

            textViewTitle.text = entity.supplier
            textViewAddress.text = entity.address
            textViewPrice.text = entity.price
            // The icon does not depend on the entity and is the same for every row.
            imageView.setImageResource(R.drawable.ic_mschedule_check_selected)

            itemView.setOnClickListener { goToItemView(entity, position) }
        }
    }
}
