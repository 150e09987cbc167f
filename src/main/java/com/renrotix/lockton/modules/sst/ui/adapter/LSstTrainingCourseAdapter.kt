/*
 * Builds the RecyclerView adapter for training courses, where each row shows an image, a title and
 * a completion state. getAdapter returns an anonymous MRecyclerViewAdapter that starts empty, uses
 * one row layout for all view types and wraps each view in an LSstTrainingCourseViewHolder
 * carrying the shared click callback. The holder fills its bound views from one LTrainingCourse
 * and forwards row taps.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstCourseBinding
import com.renrotix.lockton.shared.common.data.sst.LTrainingCourse
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstTrainingCourseAdapter {
    fun getAdapter(action: (LTrainingCourse) -> Unit): MRecyclerViewAdapter<LTrainingCourse> {
        return object : MRecyclerViewAdapter<LTrainingCourse>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_l_sst_course
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return LSstTrainingCourseViewHolder(view, action)
            }
        }
    }

    inner class LSstTrainingCourseViewHolder(
        private val rowView: View,
        val action: (LTrainingCourse) -> Unit
    ) : MViewHolder(rowView),
        MViewHolder.Binder<LTrainingCourse> {
        private val binding: RowLSstCourseBinding = RowLSstCourseBinding.bind(rowView)

        override fun bind(entity: LTrainingCourse) {
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)
            binding.tvTitle.text = entity.title
            // The Triple is split into text color, label and check-icon visibility. A completed
            // course gets bright green "Realizado" with the check shown. Otherwise the row shows
            // medium gray "Pendiente" and the check is GONE, so it takes no layout space.
            val (stateColor, stateText, visibilityCheck) = if (entity.isCompleted()) {
                Triple(com.renrotix.lockton.shared.common.R.color.mLColorBrightGreen, "Realizado", View.VISIBLE)
            } else {
                Triple(com.renrotix.lockton.shared.common.R.color.mLColorMediumGray, "Pendiente", View.GONE)
            }
            binding.tvState.text = stateText
            binding.tvState.setTextColor(binding.root.context.mColor(stateColor))
            // Visibility is set on both branches, so a recycled row that showed a completed course
            // loses its check when it shows a pending one.
            binding.ivCheck.visibility = visibilityCheck
            // Each bind sets the listener again, so a recycled row forwards the course it
            // currently shows.
            binding.root.setOnClickListener {
                this@LSstTrainingCourseViewHolder.action(entity)
            }
        }

        override fun bind(entity: LTrainingCourse, position: Int) {
        }
    }
}
