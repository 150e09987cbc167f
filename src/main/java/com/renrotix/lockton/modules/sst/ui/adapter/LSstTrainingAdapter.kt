/*
 * Builds the RecyclerView adapter for a list of trainings, where each row shows the category, a
 * date range, a percentage, a title and a completed or pending badge. getAdapter returns an
 * anonymous MRecyclerViewAdapter that starts with an empty list, uses one row layout for every
 * view type and wraps each view in an LSstTrainingViewHolder carrying the click callback. The
 * holder binds its row layout once at construction, then fills the views from one LTraining in
 * bind and forwards row taps.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstTrainingBinding
import com.renrotix.lockton.shared.common.data.sst.LTraining
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstTrainingAdapter {
    /**
     * Every holder this adapter creates gets the same action lambda, so all rows report taps to
     * one caller.
     */
    fun getAdapter(action: (LTraining) -> Unit): MRecyclerViewAdapter<LTraining> {
        return object : MRecyclerViewAdapter<LTraining>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_sst_training
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return LSstTrainingViewHolder(view, action)
            }
        }
    }

    inner class LSstTrainingViewHolder(
        private val rowView: View,
        val action: (LTraining) -> Unit
    ) : MViewHolder(rowView),
        MViewHolder.Binder<LTraining> {
        private val binding: RowLSstTrainingBinding = RowLSstTrainingBinding.bind(rowView)

        override fun bind(entity: LTraining) {
            binding.tvTitle.paint.isUnderlineText = true
            binding.tvTitle.text = entity.category
            // Each date is reformatted from the MDate.yyyyMMDD pattern to dd-MM-yyyy, and the two
            // dates are joined with " al " so the row reads start date, " al ", end date.
            binding.tvDate.text =
                entity.iniDate.mFormatDate(MDate.yyyyMMDD.value, "dd-MM-yyyy") + " al " + entity.endDate.mFormatDate(MDate.yyyyMMDD.value, "dd-MM-yyyy")
            // The value is shown with a percent sign, so a percentage of 75 reads "75%".
            binding.tvPercentage.text = "${entity.percentage}%"
            binding.tvTheme.text = entity.title
            // first: text color, second: background tint
            val stateColor = if (entity.isCompleted()) {
                binding.tvState.text = "Realizado"
                com.renrotix.lockton.shared.common.R.color.mLColorWhiteFF to com.renrotix.lockton.shared.common.R.color.mLColorGoldenOrange
            } else {
                binding.tvState.text = "Pendiente"
                com.renrotix.lockton.shared.common.R.color.mLColorMediumGray to com.renrotix.lockton.shared.common.R.color.mLColorLightGray
            }
            binding.tvState.setTextColor(binding.root.context.mColor(stateColor.first))
            // SRC_IN paints the chosen color over the badge background while keeping the
            // drawable's own shape.
            binding
                .tvState
                .background
                .mColorFilter(
                    binding
                        .root
                        .context
                        .mColor(stateColor.second),
                    BlendModeCompat.SRC_IN
                )
            // Each bind replaces the listener, so a recycled row reports the entity it currently
            // shows rather than an earlier one.
            binding.root.setOnClickListener {
                this@LSstTrainingViewHolder.action(entity)
            }
        }

        override fun bind(entity: LTraining, position: Int) {
        }
    }
}
