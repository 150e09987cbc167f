/*
 * Supplies a RecyclerView adapter for MMedicalRestIndication items, each row showing an image and
 * a text. getAdapter returns an anonymous MRecyclerViewAdapter that starts empty, inflates
 * row_m_medical_rest_indication and binds rows through the inner view holder.
 */
package com.renrotix.mmodules.medicalrest.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRestIndication
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMedicalRestIndicationAdapter {

    fun getAdapter() = object : MRecyclerViewAdapter<MMedicalRestIndication>(listOf()) {

        override fun getLayoutId(viewType: Int) = R.layout.row_m_medical_rest_indication

        override fun getViewHolder(view: View, viewType: Int) =
            MMedicalRestIndicationViewHolder(view)

    }

    inner class MMedicalRestIndicationViewHolder(
        rowView: View
    ) : MViewHolder(rowView), MViewHolder.Binder<MMedicalRestIndication> {
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val tvDescription: TextView = rowView.findViewById(R.id.tvDescription)

        override fun bind(entity: MMedicalRestIndication, position: Int) {

        }

        override fun bind(entity: MMedicalRestIndication) {
            // Unlike the functionality rows, this load passes no progress bar.
            MAppImageLoader.load(ivImg, entity.image)
            // The item's title, not a description field, fills the view named tvDescription.
            tvDescription.text = entity.title
        }

    }

}
