/*
 * Shows label/value pairs in a RecyclerView: callers attach adapter to the list and pass pairs to
 * its update, and PairViewHolder binds each row.
 */
package com.renrotix.mmodules.profile.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.profile.R
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Rows of a label and its value. Each PairAdapter holds its own adapter, empty until update.
 */
class PairAdapter {

    /**
     * Starts with no rows; every row uses the same layout, whatever the view type.
     */
    val adapter = object : MRecyclerViewAdapter<Pair<String, String>>(emptyList()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_m_profile_key_value

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = PairViewHolder(view)
    }

    inner class PairViewHolder(private val rowView: View) :
        MViewHolder(rowView),
        MViewHolder.Binder<Pair<String, String>> {

        /**
         * first fills tvTitle and second fills tvValue; both views are looked up again on every
         * bind.
         */
        override fun bind(entity: Pair<String, String>) {
            rowView.findViewById<TextView>(R.id.tvTitle).text = entity.first
            rowView.findViewById<TextView>(R.id.tvValue).text = entity.second
        }

        override fun bind(entity: Pair<String, String>, position: Int) {
        }
    }
}
