/*
 * Produces a RecyclerView adapter for label/value rows. Each Pair fills one row: its first string
 * goes into the title view and its second into the value view. The adapter starts with an empty
 * list.
 */
package com.renrotix.lockton.modules.profile.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.profile.R
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LProfileAdapter {
    fun getAdapter() = object : MRecyclerViewAdapter<Pair<String, String>>(emptyList()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_l_profile

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = PairViewHolder(view)
    }

    inner class PairViewHolder(private val rowView: View) :
        MViewHolder(rowView),
        MViewHolder.Binder<Pair<String, String>> {

        override fun bind(entity: Pair<String, String>) {
            // findViewById runs on every bind because the holder does not cache the two TextViews.
            rowView.apply {
                findViewById<TextView>(R.id.tvTitle).text = entity.first
                findViewById<TextView>(R.id.tvValue).text = entity.second
            }
        }

        override fun bind(entity: Pair<String, String>, position: Int) {
        }
    }
}
