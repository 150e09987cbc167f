/*
 * Shows coverage search results as list rows. getAdapter builds a generic adapter over an empty
 * list that inflates the coverage row layout and wraps each row in a CoverageViewHolder that
 * carries the click callback. Each holder reads the label language, plan language and business
 * location from shared preferences once, when it is created. bind then fills the title, provider
 * and labelled deductible and sends row taps to the callback.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.ui.recyclerview.MGenericAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class CoverageAdapter {

    fun getAdapter(action: (MCoverage) -> Unit): MRecyclerViewAdapter<MCoverage> {
        val list = emptyList<MCoverage>()
        return object : MGenericAdapter<MCoverage>(list) {
            override fun getLayoutId(position: Int, obj: MCoverage): Int = R.layout.row_coverage_search

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                CoverageViewHolder(view, action)
        }
    }

    class CoverageViewHolder(
        private val rowView: View,
        val action: (MCoverage) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MCoverage> {

        private val mPreferences: MPreferences by lazy {
            MDataInjector.getInstance().providePreferences()
        }

        private var tvTitle: TextView? = rowView.findViewById(R.id.tvTitle)
        private var tvClinic: TextView? = rowView.findViewById(R.id.tvClinic)
        private var tvDeductible: TextView? = rowView.findViewById(R.id.tvDeductible)

        // Localized label taken from the coverage language entry with id 14
        private val deductibleText =
            mPreferences.language()?.coverage?.firstOrNull { it.id == 14 }?.name ?: "Deducible"


        private val isEnglish = mPreferences.healthPlan()?.languageId == MLanguageEnum.ENGLISH.id
        private val location: Int? = mPreferences.healthPlan()?.businessIdLocation

        override fun bind(entity: MCoverage) {
            tvTitle?.text = entity.type
            tvClinic?.text = entity.provider

            // Only a plan located in Ecuador together with serviceId "148" gives "Fee"; anything
            // else, including no stored plan, gives the localized label, producing text such as
            // "Deducible : " plus the amount formatted for the plan language.
            val labelDeductible = if (location != null && location == MBusinessLocationEnum.ECUADOR.id && entity.serviceId == "148") "Fee" else "$deductibleText"
            tvDeductible?.text = "$labelDeductible :" + " ${entity.validateDeducibleFormatLanguage(isEnglish)}"

            // The listener is set on every bind and replaces the previous one, so a recycled row
            // reports the entity bound last.
            rowView.setOnClickListener {
                action.invoke(entity)
            }
        }

        override fun bind(entity: MCoverage, position: Int) {

        }
    }
}
