/*
 * Renders each MAverageAnalyzePlan as a row with a title, an optional subtitle, a value label and
 * a circular progress ring with a two-colour gradient. getAdapter builds an adapter that inflates
 * one row layout, and MNewViewHolder looks up its views once and fills them in bind.
 */
package com.renrotix.lockton.modules.healthplan.ui.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.lockton.modules.healthplan.R
import com.renrotix.mmodules.mhealthplan.data.MAverageAnalyzePlan
import com.renrotix.mmodules.mhealthplan.data.utils.MTypeProgressEnum
import com.renrotix.v4.mcore.ui.components.MCircularProgress
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LAnalyzePlanAdapter {

    fun getAdapter(): MRecyclerViewAdapter<MAverageAnalyzePlan> {

        // Each call returns a new adapter that starts with an empty list, so rows appear only once
        // items are given to that same instance.
        return object : MRecyclerViewAdapter<MAverageAnalyzePlan>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_average_plan

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MNewViewHolder(view)
            }

        }

    }

    inner class MNewViewHolder(rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MAverageAnalyzePlan> {

        private val pbCircle: MCircularProgress = rowView.findViewById(R.id.pbCircle)
        private val tvProgress: TextView = rowView.findViewById(R.id.tvProgress)
        private val tvSubtitle: TextView = rowView.findViewById(R.id.tvSubtitle)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MAverageAnalyzePlan) {
            tvTitle.text = entity.title

            // An empty subtitle is hidden with GONE so it takes no space; otherwise it is shown in
            // upper case.
            if(entity.subTitle.isNotEmpty()) {
                val textSubtitle = entity.subTitle.uppercase()
                tvSubtitle.text = textSubtitle
                tvSubtitle.visibility = View.VISIBLE
            } else {
                tvSubtitle.visibility = View.GONE
            }
            // A value of 40 reads "40%" for PERCENTAGE, "s/40" for COIN and plain "40" for any
            // other type.
            val txtProgress = when(entity.type) {
                MTypeProgressEnum.PERCENTAGE.type  -> "${entity.percentage}%"
                MTypeProgressEnum.COIN.type -> "s/${entity.percentage}"
                else -> entity.percentage.toString()
            }
            tvProgress.text = txtProgress
            // With isProgressAll set, the ring is drawn full at 100 while the label still shows
            // the real value, so a value of 7 shows "7" over a full ring.
            val percentage = if(entity.isProgressAll) 100 else entity.percentage
            pbCircle.setProgress(percentage)
            pbCircle.setProgressColorGradient(entity.color1, entity.color2)
        }

        override fun bind(entity: MAverageAnalyzePlan, position: Int) {

        }

    }

}
