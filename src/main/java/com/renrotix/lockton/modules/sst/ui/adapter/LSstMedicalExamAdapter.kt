/*
 * Builds a list adapter for medical exam rows. Each row shows the exam type title, a download
 * availability label in its own color, an underlined title, a reformatted exam date, the type
 * description and a tinted state label. getAdapter starts with no items and creates an
 * LSstMedicalExamViewHolder per row with the caller's action. A tap anywhere on the row invokes
 * that action with the row's LMedicalExam.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.view.View
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstMedicalExamBinding
import com.renrotix.lockton.shared.common.data.sst.LMedicalExam
import com.renrotix.lockton.shared.common.data.sst.LSstMedicalExamEnum
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstMedicalExamAdapter {

    fun getAdapter(
        action: (data: LMedicalExam) -> Unit
    ) = object : MRecyclerViewAdapter<LMedicalExam>(
        emptyList()
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_l_sst_medical_exam

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            LSstMedicalExamViewHolder(view, action)
    }

    inner class LSstMedicalExamViewHolder(
        private val rowView: View,
        val action: (data: LMedicalExam) -> Unit
    ) : MViewHolder(
        rowView
    ), MViewHolder.Binder<LMedicalExam> {

        private val binding: RowLSstMedicalExamBinding =
            RowLSstMedicalExamBinding.bind(rowView)

        /**
         * Left empty; the single-argument bind does all of the row setup.
         */
        override fun bind(entity: LMedicalExam, position: Int) {
        }

        override fun bind(entity: LMedicalExam) {
            binding.tvTypeExamTitle.text = entity.label.exam

            // Both the label text and its color come from entity.label, so the availability
            // wording and its color are decided by the data.
            binding.tvAvailable.text = entity.label.download
            binding.tvAvailable.setTextColor(
                entity.label.downloadColor.mValidColor(rowView.context)
            )

            binding.tvTitle.paint.isUnderlineText = true
            binding.tvTitle.text = entity.tittle

            // examDate is parsed with the MDate.yyyyMMddHHmmss pattern, which carries a time part,
            // and shown as day-month-year only, so the time is dropped.
            binding.tvDate.text =
                (
                    entity.examDate).mFormatDate(
                    format = MDate.yyyyMMddHHmmss.value,
                    nFormat = "dd-MM-yyyy"
                )

            binding.tvTypeExam.text = entity.typeDescription

            (
                binding.tvState.background).mColorFilter(
                entity.stateColor.mValidColor(rowView.context),
                BlendModeCompat.SRC_IN
            )

            // Text is white only when state equals the RECEIVED type code. Any other state,
            // including an unknown code, gets medium gray, drawn over the state-colored background
            // tinted above.
            val colorText: Int = if (entity.state == LSstMedicalExamEnum.RECEIVED.type) {
                com.renrotix.lockton.shared.common.R.color.mLColorWhiteFF
            } else {
                com.renrotix.lockton.shared.common.R.color.mLColorMediumGray
            }
            binding.tvState.text = entity.stateDescription
            binding.tvState.setTextColor(
                binding.root.context.mColor(colorText)
            )

            binding.root.setOnClickListener {
                action.invoke(entity)
            }
        }

    }
}
