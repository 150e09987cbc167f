/*
 * Builds a RecyclerView adapter for diagnosis detail rows, each showing a title and a completed
 * marker that appears only when the entity's isChecked() returns true. A tap on a row passes that
 * row's entity to the callback given to getAdapter. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with an empty list and wraps each inflated row in
 * CSSubFunctionality. The holder binds the row layout once at creation, and only the
 * single-argument bind writes data into it.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.diagnosis.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.RowLLoveYourselfMoreDiagnosisDetailBinding
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisContent
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LLoveYourselfMoreDiagnosisDetailAdapter {
    fun getAdapter(action: (LLoveYourselfMoreDiagnosisContent) -> Unit) : MRecyclerViewAdapter<LLoveYourselfMoreDiagnosisContent> {
        return object : MRecyclerViewAdapter<LLoveYourselfMoreDiagnosisContent>(
            items = emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_love_yourself_more_diagnosis_detail
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = CSSubFunctionality(view, action = action)
        }
    }
    inner class CSSubFunctionality(private val rowView: View, val action: (LLoveYourselfMoreDiagnosisContent) -> Unit) : MViewHolder(view = rowView), MViewHolder.Binder<LLoveYourselfMoreDiagnosisContent> {
        private val binding: RowLLoveYourselfMoreDiagnosisDetailBinding = RowLLoveYourselfMoreDiagnosisDetailBinding.bind(rowView)
        override fun bind(entity: LLoveYourselfMoreDiagnosisContent) {
            binding.apply {
                this.tvTitle.text = entity.title
                // Both branches set visibility because rows are recycled: without the GONE branch,
                // a row that once showed a checked entity would keep the marker for an unchecked
                // one. GONE also frees the marker's space in the layout.
                if(entity.isChecked()) {
                    this.tvCompleted.visibility = View.VISIBLE
                } else {
                    this.tvCompleted.visibility = View.GONE
                }
            }
            // Reassigned on every bind so the click always reports the entity currently shown in
            // this row.
            rowView.setOnClickListener { action.invoke(entity) }

        }

        /**
         * This overload does nothing, so any caller that binds through it leaves the row's earlier
         * content in place.
         */
        override fun bind(entity: LLoveYourselfMoreDiagnosisContent, position: Int) {
        }
    }
}
