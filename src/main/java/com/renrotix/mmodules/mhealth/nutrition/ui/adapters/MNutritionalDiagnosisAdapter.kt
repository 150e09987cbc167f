/*
 * Builds the RecyclerView adapter that lists saved nutritional diagnoses. Each row shows the
 * diagnosis imc, a reformatted date and a qualification text, whose wording and colour depend on
 * the diagnosis level. Items are MNutritionalDiagnosisLabels, which pair a diagnosis with a label
 * set. The action callback receives only the inner MNutritionalDiagnosis and fires from the delete
 * icon, not from a tap on the row. The holder reads its views through a generated view binding.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosis
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosisLabels
import com.renrotix.mmodules.mhealth.nutrition.databinding.RowMNutritionalDiagnosisBinding
import com.renrotix.mmodules.mhealth.nutrition.enums.ClassificationIMCEnum
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MNutritionalDiagnosisAdapter {

    /**
     * The list holds MNutritionalDiagnosisLabels, but the callback is typed to the inner
     * MNutritionalDiagnosis.
     */
    fun getAdapter(
        action: (MNutritionalDiagnosis) -> Unit
    ): MRecyclerViewAdapter<MNutritionalDiagnosisLabels> {
        return object : MRecyclerViewAdapter<MNutritionalDiagnosisLabels>(
            emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_nutritional_diagnosis
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MNutritionalDiagnosisViewHolder(view, action)
            }
        }
    }

    inner class MNutritionalDiagnosisViewHolder(
        rowView: View,
        val action: (MNutritionalDiagnosis) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MNutritionalDiagnosisLabels> {
        /**
         * The binding is created once per holder from the row view, so the row layout must be
         * row_m_nutritional_diagnosis.
         */
        private val binding = RowMNutritionalDiagnosisBinding.bind(rowView)

        override fun bind(entity: MNutritionalDiagnosisLabels) {
            binding.tvImc.text = entity.diagnosis.imc
            // mFormatDate is called with the pattern the stored date string is expected to match,
            // followed by the day/month/year pattern used for display.
            binding.tvDate.text = entity.diagnosis.date.mFormatDate("yyyy-MM-dd hh:mm:ss", "dd/MM/yyyy")
            // Qualification
            val title: String
            val colorTag : String
            // Label numbers do not follow level order. UNDERWEIGHT shows label1, OBESITY label2,
            // OVERWEIGHT label3 and NORMAL label4. For example, a level equal to OVERWEIGHT.type
            // shows label3 with colour string "#ffa225".
            if(entity.diagnosis.level == ClassificationIMCEnum.UNDERWEIGHT.type) {
                title = entity.label.label1
                colorTag = "#ffed33"
            } else if(entity.diagnosis.level == ClassificationIMCEnum.NORMAL.type) {
                title = entity.label.label4
                colorTag = "#6edf13"
            } else if(entity.diagnosis.level == ClassificationIMCEnum.OVERWEIGHT.type) {
                title = entity.label.label3
                colorTag = "#ffa225"
            } else if(entity.diagnosis.level == ClassificationIMCEnum.OBESITY.type) {
                title = entity.label.label2
                colorTag = "#ff2915"
            } else {
                // A level matching none of the four types shows an empty qualification in the
                // fallback colour, so every path assigns both vals.
                title = ""
                colorTag = "#50585d"
            }
            binding.tvQualification.text = title
            // The chosen hex string is turned into a colour through mValidColor, using the
            // TextView's context.
            binding.tvQualification.setTextColor(colorTag.mValidColor(binding.tvQualification.context))

            // Delete action
            binding.ivDelete.setOnClickListener{
                // Only the diagnosis part of the item reaches the caller. The listener is replaced
                // on each bind, so a recycled row always acts on its current diagnosis.
                action(entity.diagnosis)
            }

        }

        override fun bind(entity: MNutritionalDiagnosisLabels, position: Int) {
        }
    }

}
