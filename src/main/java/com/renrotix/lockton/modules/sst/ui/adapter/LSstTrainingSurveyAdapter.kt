/*
 * Builds the RecyclerView adapter for training surveys, where each row shows an image, a title and
 * a state that depends on whether the survey is enabled and completed. getAdapter returns an
 * anonymous MRecyclerViewAdapter that starts empty and uses one row layout. Each
 * LSstTrainingSurveyViewHolder fills its views from one LTrainingSurvey and forwards row taps to
 * the shared callback.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstSurveyBinding
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurvey
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstTrainingSurveyAdapter {
    fun getAdapter(action: (LTrainingSurvey) -> Unit): MRecyclerViewAdapter<LTrainingSurvey> {
        return object : MRecyclerViewAdapter<LTrainingSurvey>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_sst_survey
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return LSstTrainingSurveyViewHolder(view, action)
            }
        }
    }

    inner class LSstTrainingSurveyViewHolder(
        private val rowView: View,
        val action: (LTrainingSurvey) -> Unit
    ) : MViewHolder(rowView),
        MViewHolder.Binder<LTrainingSurvey> {
        private val binding: RowLSstSurveyBinding = RowLSstSurveyBinding.bind(rowView)

        override fun bind(entity: LTrainingSurvey) {
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)
            binding.tvTitle.text = entity.title
            // Disabled surveys are shown faded
            val alpha = if (entity.isEnable) 1f else 0.65f
            // Being disabled outranks completion: when isEnable is false the row always gets
            // medium gray "No disponible" with the check hidden, even if isCompleted is true. Only
            // an enabled, completed survey shows bright green "Realizado" and the check.
            val (stateColor, stateText, visibilityCheck) = if (entity.isEnable) {
                if (entity.isCompleted) {
                    Triple(com.renrotix.lockton.shared.common.R.color.mLColorBrightGreen, "Realizado", View.VISIBLE)
                } else {
                    Triple(com.renrotix.lockton.shared.common.R.color.mLColorMediumGray, "Pendiente", View.GONE)
                }
            } else {
                Triple(com.renrotix.lockton.shared.common.R.color.mLColorMediumGray, "No disponible", View.GONE)
            }
            // Alpha is set on every bind because holders are recycled, and a row left at 0.65 by a
            // disabled survey would otherwise stay faded.
            binding.lyData.alpha = alpha
            binding.tvState.text = stateText
            binding.tvState.setTextColor(binding.root.context.mColor(stateColor))
            binding.ivCheck.visibility = visibilityCheck
            // Taps on disabled surveys are forwarded as well, so any filtering by isEnable is left
            // to the callback.
            binding.root.setOnClickListener {
                this@LSstTrainingSurveyViewHolder.action(entity)
            }
        }

        override fun bind(entity: LTrainingSurvey, position: Int) {
        }
    }
}
