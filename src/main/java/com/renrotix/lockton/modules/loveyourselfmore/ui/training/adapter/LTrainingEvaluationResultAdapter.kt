/*
 * Lists evaluation attempts, one row per data point, showing the attempt, the date and the score.
 * getAdapter returns an adapter that starts empty, uses one row layout for every view type and
 * wraps each row in a CSSubFunctionality holder, which has no click handling.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.RowLTrainingEvaluationResultBinding
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LSurveyDataPoint
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LTrainingEvaluationResultAdapter {

    fun getAdapter() : MRecyclerViewAdapter<LSurveyDataPoint> = object : MRecyclerViewAdapter<LSurveyDataPoint>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_l_training_evaluation_result
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return CSSubFunctionality(view)
        }
    }

    inner class CSSubFunctionality(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<LSurveyDataPoint> {
        private val binding : RowLTrainingEvaluationResultBinding = RowLTrainingEvaluationResultBinding.bind(itemView)

        override fun bind(entity: LSurveyDataPoint) {
            // The three fields are written to the text views as given, with no formatting or
            // conversion.
            binding.tvIntent.text = entity.trySurvey
            binding.tvDate.text = entity.tryDate
            binding.tvQualification.text = entity.points
        }

        override fun bind(entity: LSurveyDataPoint, position: Int) {
        }
    }
}
