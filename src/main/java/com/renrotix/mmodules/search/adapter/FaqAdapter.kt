/*
 * Supplies the FAQ list adapter and its row holder. getAdapter returns an adapter that starts
 * empty, and all its FaqViewHolder rows share one action callback. Each bind shows the question
 * title and sets a fresh click listener for the bound FAQ, so a recycled row reports the item it
 * now shows.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class FaqAdapter {

    /**
     * Question rows; a tap reports the FAQ through action.
     */
    fun getAdapter(action: (MFaq) -> Unit): MRecyclerViewAdapter<MFaq> = object : MRecyclerViewAdapter<MFaq>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_faq_search

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = FaqViewHolder(view, action)
    }

    class FaqViewHolder(private val rowView: View, val action: (MFaq) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MFaq> {
        private val tvQuestion: TextView = rowView.findViewById(R.id.tvQuestion)

        override fun bind(entity: MFaq) {
            tvQuestion.text = entity.title
            rowView.setOnClickListener { action(entity) }
        }
    }
}
