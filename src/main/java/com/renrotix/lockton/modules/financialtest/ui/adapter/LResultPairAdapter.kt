/*
 * Supplies a RecyclerView adapter that shows each Pair of strings as one row with two text views.
 * The adapter starts with an empty list and maps every view type to the same layout and to
 * LResultPairViewHolder, which binds the row once and copies first and second into it.
 */
package com.renrotix.lockton.modules.financialtest.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.financialtest.R
import com.renrotix.lockton.modules.financialtest.databinding.RowLResultPairSurveyBinding
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LResultPairAdapter {

    /**
     * Each call builds a new anonymous adapter, so callers should keep and fill the instance they
     * get.
     */
    fun getAdapter(): MRecyclerViewAdapter<Pair<String, String>> {
        return object : MRecyclerViewAdapter<Pair<String, String>>(
            emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_result_pair_survey
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return LResultPairViewHolder(view)
            }
        }
    }

    inner class LResultPairViewHolder(
        private val rowView: View
    ): MViewHolder(rowView), MViewHolder.Binder<Pair<String, String>> {

        /**
         * The binding is created once per holder, so each bind call only sets text and reuses the
         * looked-up views.
         */
        private var binding =
            RowLResultPairSurveyBinding.bind(rowView)

        override fun bind(entity: Pair<String, String>) {
            binding.tvFirstValue.text = entity.first
            binding.tvSecondValue.text = entity.second
        }

        // Position-aware binding is not used for this row
        override fun bind(entity: Pair<String, String>, position: Int) {
        }
    }
}
