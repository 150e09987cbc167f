/*
 * Builds a list adapter that shows attached files as underlined names. getAdapter starts with no
 * items and creates an LSstIncidentFileViewHolder per row. Each holder carries the caller's
 * action, which receives the LIncidentFile whose name was tapped.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstIncidentFileBinding
import com.renrotix.lockton.shared.common.data.sst.LIncidentFile
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstIncidentFileAdapter {

    fun getAdapter(
        action: (data: LIncidentFile) -> Unit
    ) = object : MRecyclerViewAdapter<LIncidentFile>(
        emptyList()
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_l_sst_incident_file

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            LSstIncidentFileViewHolder(view, action)
    }

    inner class LSstIncidentFileViewHolder(
        private val rowView: View,
        val action: (data: LIncidentFile) -> Unit
    ) : MViewHolder(
        rowView
    ), MViewHolder.Binder<LIncidentFile> {

        private val binding: RowLSstIncidentFileBinding =
            RowLSstIncidentFileBinding.bind(rowView)

        override fun bind(entity: LIncidentFile, position: Int) {
        }

        override fun bind(entity: LIncidentFile) {
            // Underlining is set on the TextView's paint on every bind, so it also holds for
            // recycled rows.
            binding.tvName.paint.isUnderlineText = true
            binding.tvName.text = entity.file

            // Only the name text is clickable here, unlike adapters that listen on the whole row,
            // so taps on the rest of the row do nothing.
            binding.tvName.setOnClickListener {
                action.invoke(entity)
            }
        }

    }
}
