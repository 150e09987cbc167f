/*
 * Shows a list of training courses, one row each, with the category, the title and a progress
 * value shown both as text and as a bar. getAdapter builds an adapter that starts with an empty
 * list and uses the single row layout for every view type. It wraps each row in a
 * CSSubFunctionality holder that carries the caller's click callback, and bind invokes that
 * callback with the row's course.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.RowLLoveYourselfMoreTrainingCourseBinding
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreTrainingCourse
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LLoveYourselfMoreTrainingCourseAdapter {

    fun getAdapter(action: (LLoveYourselfMoreTrainingCourse) -> Unit): MRecyclerViewAdapter<LLoveYourselfMoreTrainingCourse> = object : MRecyclerViewAdapter<LLoveYourselfMoreTrainingCourse>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_l_love_yourself_more_training_course
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return CSSubFunctionality(view, action)
        }
    }

    inner class CSSubFunctionality(private val rowView: View, val action: (LLoveYourselfMoreTrainingCourse) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<LLoveYourselfMoreTrainingCourse> {
        private val binding : RowLLoveYourselfMoreTrainingCourseBinding = RowLLoveYourselfMoreTrainingCourseBinding.bind(itemView)

        override fun bind(entity: LLoveYourselfMoreTrainingCourse) {

            binding.tvName.text = entity.category
            binding.tvTitle.text = entity.title
            // The label shows the progress value as stored, while the bar is given its toInt
            // conversion.
            binding.tvPercent.text = "Progreso ${entity.progress}%"
            binding.pbPercentage.progress = entity.progress.toInt()

            // The listener is set again on each bind, so when the holder is reused for another
            // row, a tap reports the course now shown rather than the earlier one.
            rowView.setOnClickListener {
                action(entity)
            }
        }

        override fun bind(entity: LLoveYourselfMoreTrainingCourse, position: Int) {
        }
    }
}
