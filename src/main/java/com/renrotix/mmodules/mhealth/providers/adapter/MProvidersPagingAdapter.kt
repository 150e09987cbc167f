/*
 * A paging adapter shows MProvider items in RowMProviderBinding rows. The diff callback lets it
 * update only changed rows when new paging data arrives. Each bind fills the texts and sets a
 * click listener that passes the bound provider to goToItemView. The language flag is fixed when
 * the adapter is built.
 */
package com.renrotix.mmodules.mhealth.providers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.providers.databinding.RowMProviderBinding
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat

/**
 * Paged provider rows: name, address, price text (English or Spanish) and likes; a tap reports
 * the provider.
 */
class MProvidersPagingAdapter(
    private val isEnglish: Boolean,
    private val goToItemView: (MProvider) -> Unit
) : PagingDataAdapter<MProvider, MProvidersPagingAdapter.MProvidersViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MProvider>() {
            // Rows count as the same item when idSupplier matches; content is then compared with
            // equals to decide whether to rebind.
            override fun areItemsTheSame(oldItem: MProvider, newItem: MProvider) = oldItem.idSupplier == newItem.idSupplier

            override fun areContentsTheSame(oldItem: MProvider, newItem: MProvider) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MProvidersViewHolder(RowMProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MProvidersViewHolder, position: Int) {
        // getItem returns null for a not-yet-loaded position, and such a row is left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class MProvidersViewHolder(private val viewBinding: RowMProviderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: MProvider) {
            viewBinding.textViewTitle.text = entity.supplier
            viewBinding.textViewAddress.text = entity.address
            // An empty price is set to "" explicitly so a recycled row does not keep the previous
            // provider's price.
            viewBinding.textViewPrice.text = if (entity.price.isNotEmpty()) entity.validatePriceFormatLanguage(isEnglish) else ""
            // Likes text comes from rating through mSingularOrPluralFormat with the word "Like".
            viewBinding.textViewLikes.text = entity.rating.mSingularOrPluralFormat("Like")
            viewBinding.root.setOnClickListener { goToItemView(entity) }
        }
    }
}
