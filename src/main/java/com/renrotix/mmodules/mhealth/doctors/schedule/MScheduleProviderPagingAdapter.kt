/*
 * Shows paged provider rows in a RecyclerView and sends taps back through goToItemView with the
 * tapped provider and its position. Paging supplies the items, and diffCallback decides how list
 * updates map onto rows: a provider with the same idSupplier is treated as the same row, and it is
 * redrawn only when the old and new objects are not equal. getData exposes whatever has been
 * loaded so far.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowProviderScheduleBinding
import com.renrotix.v4.mcore.domain.MProvider

class MScheduleProviderPagingAdapter(
    private val goToItemView: (MProvider, Int) -> Unit
) : PagingDataAdapter<MProvider, MScheduleProviderPagingAdapter.MProvidersViewHolder>(
    diffCallback
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MProvider>() {
            override fun areContentsTheSame(oldItem: MProvider, newItem: MProvider) =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: MProvider, newItem: MProvider) =
                oldItem.idSupplier == newItem.idSupplier
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MProvidersViewHolder {
        val viewBinding = MRowProviderScheduleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MProvidersViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MProvidersViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is not
        // bound, so a recycled view keeps its previous contents until the item arrives.
        val entity = getItem(position)
        entity?.let {
            holder.bind(entity, position)
        }
    }

    fun getData(): List<MProvider> {
        // The snapshot holds only items already loaded, without placeholder nulls, so callers see
        // a partial list while paging is still in progress.
        return snapshot().items
    }

    inner class MProvidersViewHolder(
        private val viewBinding: MRowProviderScheduleBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: MProvider, position: Int) {
            viewBinding.textViewTitle.text = entity.supplier
            viewBinding.textViewAddress.text = entity.address
            // A provider with an empty price shows blank text, and priceFormat is never called for
            // it.
            viewBinding.textViewPrice.text = if (entity.price.isNotEmpty()) entity.priceFormat() else ""
            viewBinding.imageView.setImageResource(R.drawable.ic_mschedule_check)

            // The position given to the callback is the one captured at bind time.
            itemView.setOnClickListener {
                goToItemView.invoke(entity, position)
            }
        }
    }
}
