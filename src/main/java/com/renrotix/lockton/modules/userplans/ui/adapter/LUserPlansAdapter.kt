/*
 * Builds a RecyclerView adapter for plan rows. getAdapter returns an MRecyclerViewAdapter that
 * starts with an empty list, inflates row_l_user_plan and wraps each row in a LUserPlansHolder
 * carrying the caller's click callback. Each holder shows a plan's image, company and plan name,
 * and passes that plan to the callback when the row is tapped.
 */
package com.renrotix.lockton.modules.userplans.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.userplans.R
import com.renrotix.lockton.modules.userplans.databinding.RowLUserPlanBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LUserPlansAdapter {
    /**
     * Each call builds a new adapter object, and all of its holders share the one action lambda.
     */
    fun getAdapter(action: (plan: MPlan) -> Unit) = object : MRecyclerViewAdapter<MPlan>(emptyList()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_l_user_plan
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            LUserPlansHolder(
                view,
                action
            )
    }

    inner class LUserPlansHolder(private val rowView: View, val action: (plan: MPlan) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MPlan> {
        /**
         * The binding is made once per holder and reused for every plan the recycled row later
         * shows.
         */
        private val binding = RowLUserPlanBinding.bind(rowView)
        override fun bind(entity: MPlan) {
            MAppImageLoader.load(binding.ivPlan, binding.pbImgPlan, entity.img)
            binding.tvCompany.text = entity.company
            binding.tvPlanName.text = entity.plan

            // The listener is set again on every bind, so a recycled row reports the plan it shows
            // now, not an earlier one.
            binding.root.setOnClickListener {
                action(entity)
            }
        }

        override fun bind(entity: MPlan, position: Int) {
        }
    }
}
