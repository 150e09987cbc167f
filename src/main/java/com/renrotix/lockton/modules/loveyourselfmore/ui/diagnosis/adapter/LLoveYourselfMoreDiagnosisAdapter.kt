/*
 * Builds a RecyclerView adapter for diagnosis content rows, each showing a title, a "Progreso N%"
 * label and a progress bar, and passes the tapped row's entity to a caller-supplied callback.
 * getAdapter returns an anonymous MRecyclerViewAdapter that starts with an empty list, inflates
 * the row layout and wraps each view in CSSubFunctionality. The holder binds the row layout once
 * when it is created, then fills it in the single-argument bind.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.diagnosis.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.RowLLoveYourselfMoreDiagnosisContentBinding
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisContent
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LLoveYourselfMoreDiagnosisAdapter {
    fun getAdapter(action: (LLoveYourselfMoreDiagnosisContent) -> Unit) : MRecyclerViewAdapter<LLoveYourselfMoreDiagnosisContent> {
        return object : MRecyclerViewAdapter<LLoveYourselfMoreDiagnosisContent>(
            items = emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_love_yourself_more_diagnosis_content
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = CSSubFunctionality(view, action = action)
        }
    }
    /**
     * Being inner, each holder keeps a reference to the enclosing
     * LLoveYourselfMoreDiagnosisAdapter instance.
     */
    inner class CSSubFunctionality(private val rowView: View, val action: (LLoveYourselfMoreDiagnosisContent) -> Unit) : MViewHolder(view = rowView), MViewHolder.Binder<LLoveYourselfMoreDiagnosisContent> {
        private val binding: RowLLoveYourselfMoreDiagnosisContentBinding = RowLLoveYourselfMoreDiagnosisContentBinding.bind(rowView)
        override fun bind(entity: LLoveYourselfMoreDiagnosisContent) {
            binding.apply {
                tvTitle.text = entity.title
                // The label uses progress's own string form while the bar takes progress.toInt(),
                // so the two show different values when progress is not a whole number.
                tvPercent.text = "Progreso " + entity.progress.toString() + "%"
                this.pbPercentage.progress = entity.progress.toInt()
            }
            // The listener is replaced on every bind, so a recycled row reports the entity it now
            // shows, not an earlier one.
            rowView.setOnClickListener { action.invoke(entity) }
        }

        /**
         * This overload leaves the row untouched.
         */
        override fun bind(entity: LLoveYourselfMoreDiagnosisContent, position: Int) {
        }
    }
}
