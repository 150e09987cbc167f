/*
 * Shows provider types in a RecyclerView, each row with a check icon that toggles on tap. The
 * selection lives in providersSelected on the adapter and is shared by every holder, which reads
 * it to choose the icon and changes it in the click listener. Membership is tested with contains
 * and remove, so it relies on MProviderType equality rather than on positions. Replacing the list
 * through update also empties the selection.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.mmodules.mhealth.providers.databinding.RowMProviderTypeBinding
import com.renrotix.v4.mcore.domain.MProviderType

class MProviderTypeAdapter(var providers: List<MProviderType>): RecyclerView.Adapter<MProviderTypeAdapter.MProviderTypeHolder>() {

    /**
     * Kept in tap order and holds item objects, not positions, so it remains valid while rows are
     * recycled.
     */
    val providersSelected: MutableList<MProviderType> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MProviderTypeHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowMProviderTypeBinding.inflate(inflater, parent, false)
        return MProviderTypeHolder(binding.root)
    }

    override fun onBindViewHolder(holder: MProviderTypeHolder, position: Int) {
        holder.bind(providers[position])
    }

    override fun getItemCount(): Int {
        return providers.size
    }

    /**
     * Clears the selection because entries chosen from the previous list may not exist in the new
     * one.
     */
    fun update(providers: List<MProviderType>) {
        this.providers = providers
        clear()
        notifyDataSetChanged()
    }

    fun clear() {
        this.providersSelected.clear()
    }

    /**
     * Declared inner so it can read providersSelected and call notifyItemChanged on the enclosing
     * adapter.
     */
    inner class MProviderTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val typeTextView = itemView.findViewById<TextView>(R.id.typeTextView)
        private val imageViewCheck = itemView.findViewById<ImageView>(R.id.imageViewCheck)

        private fun update(mProvider: MProviderType) {
            val drawable = if (providersSelected.contains(mProvider)) {
                R.drawable.ic_type_check_selected
            } else {
                R.drawable.ic_type_check
            }
            imageViewCheck.setImageResource(drawable)
        }

        fun bind(mProvider: MProviderType) {
            typeTextView.text = mProvider.name
            update(mProvider)
            // The listener is set again on every bind so that a recycled row toggles the item it
            // currently shows.
            itemView.setOnClickListener {
                if (providersSelected.contains(mProvider)) {
                    providersSelected.remove(mProvider)
                } else {
                    providersSelected.add(mProvider)
                }
                // Rebinding the row makes update draw the new icon; indexOf returns the first
                // equal item's position.
                notifyItemChanged(providers.indexOf(mProvider))
            }
        }
    }
}
