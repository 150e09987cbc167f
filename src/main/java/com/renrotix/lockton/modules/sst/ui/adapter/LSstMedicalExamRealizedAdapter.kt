/*
 * Builds a display-only list adapter whose items are plain strings, one realized exam per row.
 * getAdapter starts with no items and creates an LSstMedicalExamRealizedViewHolder per row, and no
 * click action is attached.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstMedicalExamRealizedBinding
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstMedicalExamRealizedAdapter {

    fun getAdapter() = object : MRecyclerViewAdapter<String>(
        emptyList()
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_l_sst_medical_exam_realized

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            LSstMedicalExamRealizedViewHolder(view)
    }

    inner class LSstMedicalExamRealizedViewHolder(
        private val rowView: View
    ) : MViewHolder(
        rowView
    ), MViewHolder.Binder<String> {

        private val binding: RowLSstMedicalExamRealizedBinding =
            RowLSstMedicalExamRealizedBinding.bind(rowView)

        /**
         * Left empty; the single-argument bind sets the row text.
         */
        override fun bind(entity: String, position: Int) {
        }

        override fun bind(entity: String) {
            // The string is shown as it is, with no formatting.
            binding.tvExam.text = entity
        }

    }
}
