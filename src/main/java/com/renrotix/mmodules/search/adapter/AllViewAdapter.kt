/*
 * RecyclerView adapter for a mixed result list. getItemViewType maps each item's class to a row
 * layout id. onCreateViewHolder inflates that layout and picks the holder by the same id.
 * onBindViewHolder hands the item to the holder. Because the layout id doubles as the view type,
 * the two when blocks must stay in step.
 */
package com.renrotix.mmodules.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * The "All" tab: every kind of result, each in its own row layout; a tap reports the item.
 */
class AllViewAdapter(
    private var list: List<Any>,
    private val onClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the whole list and redraws every row; no per-item diff is computed.
     */
    fun update(list: List<Any>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Any item that is not a provider, contact, FAQ or coverage, such as an MService, gets the
     * service row.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is MProvider -> R.layout.row_provider_search
        is MContact -> R.layout.row_contact_search
        is MFaq -> R.layout.row_faq_search
        is MCoverage -> R.layout.row_coverage_search
        else -> R.layout.row_service_search
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.row_provider_search -> ProviderAdapter.ProviderViewHolder(view, onClick)
            // Contact rows get no onClick, so a tap on a contact in this tab reports nothing.
            R.layout.row_contact_search -> ContactAdapter.ContactViewHolder(view)
            R.layout.row_faq_search -> FaqAdapter.FaqViewHolder(view, onClick)
            R.layout.row_coverage_search -> CoverageAdapter.CoverageViewHolder(view, onClick)
            else -> ServicesAdapter.ServiceViewHolder(view, onClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on each holder made above implementing MViewHolder.Binder for the item
        // type that getItemViewType chose at this position.
        @Suppress("UNCHECKED_CAST")
        (holder as MViewHolder.Binder<Any>).bind(list[position])
    }

    override fun getItemCount() = list.size
}
