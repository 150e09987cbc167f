/*
 * Shows service search results as single-text list rows. getAdapter returns a generic adapter over
 * an empty list that inflates the service row layout and creates a ServiceViewHolder per row with
 * the click callback. The holder picks the name language once from the stored health plan. bind
 * writes that name and forwards row taps to the callback.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.recyclerview.MGenericAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ServicesAdapter {

    fun getAdapter(action: (MService) -> Unit): MRecyclerViewAdapter<MService> {
        val list = emptyList<MService>()
        return object : MGenericAdapter<MService>(list) {
            override fun getLayoutId(position: Int, obj: MService): Int = R.layout.row_service_search

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                ServiceViewHolder(view, action)
        }
    }

    class ServiceViewHolder(
        private val rowView: View,
        val action: (MService) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MService> {

        private val mPreferences: MPreferences by lazy {
            MDataInjector.getInstance().providePreferences()
        }

        /**
         * Reading this at construction forces the lazy preferences; it is false when no plan is
         * stored, and getNameService then receives false.
         */
        private val isEnglish: Boolean =
            mPreferences.healthPlan()?.languageId == MLanguageEnum.ENGLISH.id

        private val tvService: TextView? = rowView.findViewById(R.id.tvService)

        override fun bind(entity: MService) {
            tvService?.text = entity.getNameService(isEnglish)

            // Set again on each bind, replacing the old listener so a recycled row passes its
            // current service to the callback.
            rowView.setOnClickListener {
                action.invoke(entity)
            }
        }

        override fun bind(entity: MService, position: Int) {

        }
    }
}
