/*
 * Builds a RecyclerView adapter that lists LActiveBreak items by title and hands the tapped item
 * to the caller. The action passed to getAdapter is given to every view holder the adapter
 * creates, so all rows report to one callback.
 */
package com.renrotix.lockton.modules.activebreaks.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.lockton.modules.activebreaks.R
import com.renrotix.lockton.shared.common.data.activebreaks.LActiveBreak
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LActiveBreaksAdapter {

    fun getAdapter(action: ((LActiveBreak) -> Unit)): MRecyclerViewAdapter<LActiveBreak> {
        val adapter = object : MRecyclerViewAdapter<LActiveBreak>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_active_breack

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return LActiveBreaksViewHolder(view, action)
            }

        }

        return adapter
    }

    inner class LActiveBreaksViewHolder(private val rowView: View, private val action: ((LActiveBreak) -> Unit)) :
            MViewHolder(rowView), MViewHolder.Binder<LActiveBreak> {

        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)
        private val ivIcon = rowView.findViewById<ImageView>(R.id.ivIcon)

        override fun bind(entity: LActiveBreak) {

            tvTitle.text = entity.title

            // The listener is reassigned on each bind, so a recycled row passes its current entity
            // to the action rather than an earlier one.
            rowView.setOnClickListener { action.invoke(entity) }

        }

        override fun bind(entity: LActiveBreak, position: Int) {
        }


    }


}
