/*
 * Shows provider search results as list rows. getAdapter returns a generic adapter over an empty
 * list that inflates the provider row layout and creates a ProviderViewHolder per row with the
 * click callback. Each holder decides once, from the stored health plan, whether prices are
 * formatted for English. bind writes supplier, address, price and ratings into the row and
 * forwards taps on the row to the callback.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.recyclerview.MGenericAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ProviderAdapter {

    fun getAdapter(action: (MProvider) -> Unit): MRecyclerViewAdapter<MProvider> {
        val list = emptyList<MProvider>()
        return object : MGenericAdapter<MProvider>(list) {
            override fun getLayoutId(position: Int, obj: MProvider): Int = R.layout.row_provider_search

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                ProviderViewHolder(view, action)
        }
    }

    class ProviderViewHolder(private val rowView: View, val action: (MProvider) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MProvider> {

        private val mPreferences: MPreferences by lazy {
            MDataInjector.getInstance().providePreferences()
        }

        private val textViewTitle: TextView? = rowView.findViewById(R.id.textViewTitle)
        private val textViewAddress: TextView? = rowView.findViewById(R.id.textViewAddress)
        /**
         * Unlike the other views this one is typed non-null, so the row layout must contain
         * textViewPrice or creating the holder fails.
         */
        private val textViewPrice: TextView = rowView.findViewById(R.id.textViewPrice)
        private val textViewLikes: TextView? = rowView.findViewById(R.id.textViewLikes)

        /**
         * Evaluated once per holder and false when no plan is stored, so a language change after
         * creation is not picked up by that holder.
         */
        private val isEnglish: Boolean =
            mPreferences.healthPlan()?.languageId == MLanguageEnum.ENGLISH.id

        override fun bind(entity: MProvider) {
            textViewTitle?.text = entity.supplier
            textViewAddress?.text = entity.address
            // An empty price clears the field instead of being formatted, so a recycled row never
            // shows the previous provider's price.
            textViewPrice.text =
                if (entity.price.isNotEmpty()) entity.validatePriceFormatLanguage(isEnglish) else ""
            textViewLikes?.text = entity.ratings.mSingularOrPluralFormat("Like")

            // Replaced on every bind so the tap reports the entity currently shown in the reused
            // row.
            rowView.setOnClickListener {
                action.invoke(entity)
            }
        }

        override fun bind(entity: MProvider, position: Int) {
        }
    }
}
