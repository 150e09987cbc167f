/*
 * Builds a RecyclerView adapter for medical rest records, each paired with a label string. Its
 * view holder fills in a title and a reformatted creation date, and passes row taps to the
 * caller's callback with the record.
 */
package com.renrotix.mmodules.medicalrest.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRest
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMedicalRestAdapter {
    fun getAdapter(action: (MMedicalRest) -> Unit): MRecyclerViewAdapter<Pair<String, MMedicalRest>> {
        return object : MRecyclerViewAdapter<Pair<String, MMedicalRest>>(listOf()) {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MMedicalRestViewHolder(view, action)
            }

            override fun getLayoutId(viewType: Int): Int = R.layout.row_m_medical_rest
        }
    }

    inner class MMedicalRestViewHolder(
        private val rowView: View,
        val action: (MMedicalRest) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<Pair<String, MMedicalRest>> {
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val tvDate: TextView = rowView.findViewById(R.id.tvDate)
        override fun bind(entity: Pair<String, MMedicalRest>, position: Int) {}

        override fun bind(entity: Pair<String, MMedicalRest>) {
            // Joins the label and the record id with a space, so label "Rest" and id 12 show "Rest
            // 12".
            tvTitle.text = "${entity.first} ${entity.second.id}"
            // The creation date is parsed as yyyy-MM-dd HH:mm:ss and shown day-first with the same
            // time.
            tvDate.text = entity.second.dateCreated.mFormatDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss")
            // Set again on every bind so that a recycled row reports the record it now shows.
            rowView.setOnClickListener { action(entity.second) }
        }
    }
}
