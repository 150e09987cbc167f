/*
 * Builds the adapter for the affiliate's plan list. getAdapter returns an adapter that starts
 * empty and uses row_m_user_plan for every row. Each MUserPlansHolder loads the plan image
 * alongside its progress bar, writes the company and plan name, and reports taps through the
 * action passed to getAdapter.
 */
package com.renrotix.mmodules.userplans.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.userplans.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Planes del afiliado: imagen, empresa y nombre; un toque pasa el plan a action.
 */
class MUserPlansAdapter {

    fun getAdapter(action: (plan: MPlan) -> Unit) = object : MRecyclerViewAdapter<MPlan>(emptyList()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_m_user_plan

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            MUserPlansHolder(view, action)
    }

    /**
     * Declared inner, so each holder keeps a reference to the enclosing MUserPlansAdapter, though
     * its code reads nothing from it.
     */
    inner class MUserPlansHolder(private val rowView: View, val action: (plan: MPlan) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MPlan> {

        private val ivPlan = rowView.findViewById<ImageView>(R.id.ivPlan)
        private val pbImgPlan = rowView.findViewById<ProgressBar>(R.id.pbImgPlan)
        private val tvCompany = rowView.findViewById<TextView>(R.id.tvCompany)
        private val tvPlanName = rowView.findViewById<TextView>(R.id.tvPlanName)

        override fun bind(entity: MPlan) {
            MAppImageLoader.load(ivPlan, pbImgPlan, entity.img)
            tvCompany.text = entity.company
            tvPlanName.text = entity.plan
            // Set on every bind, so a recycled row passes the plan it now shows.
            rowView.setOnClickListener { action(entity) }
        }
    }
}
