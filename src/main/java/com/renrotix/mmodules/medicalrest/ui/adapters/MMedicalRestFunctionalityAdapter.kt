/*
 * Builds a RecyclerView adapter for MFunctionality rows, each showing a background color, a name
 * and a loaded image, with taps forwarded to a callback from the caller. getAdapter returns an
 * anonymous MRecyclerViewAdapter that starts with an empty list, inflates
 * row_m_medical_rest_functionality and wraps each row in the inner view holder. The holder's
 * single-argument bind fills the views from the entity.
 */
package com.renrotix.mmodules.medicalrest.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMedicalRestFunctionalityAdapter {

    /**
     * Every view holder this adapter creates captures the same action lambda.
     */
    fun getAdapter(
        action: (MFunctionality) -> Unit
    ) = object : MRecyclerViewAdapter<MFunctionality>(listOf()) {

        override fun getLayoutId(viewType: Int) = R.layout.row_m_medical_rest_functionality

        override fun getViewHolder(view: View, viewType: Int) =
            MMedicalRestFunctionalityViewHolder(view, action)

    }

    inner class MMedicalRestFunctionalityViewHolder(
        private val rowView: View,
        val action: (MFunctionality) -> Unit,
    ) : MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {
        private val container = rowView.findViewById<ConstraintLayout>(R.id.container)
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MFunctionality, position: Int) {

        }
        override fun bind(entity: MFunctionality) {
            // The entity's color goes through mValidColor with the row's context before it is
            // applied as the background.
            container.setBackgroundColor(entity.color.mValidColor(rowView.context))
            tvTitle.text = entity.name
            MAppImageLoader.load(ivImg, pbImg, entity.img)
            // The listener is replaced on each bind, so a recycled row calls action with the
            // entity it currently shows, not the one it first showed.
            rowView.setOnClickListener {
                action(entity)
            }
        }

    }

}
