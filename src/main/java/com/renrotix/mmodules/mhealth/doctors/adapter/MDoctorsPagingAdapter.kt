/*
 * Shows doctors from a Paging source in a RecyclerView. The PagingDataAdapter receives pages and
 * uses diffCallback to decide which rows changed. onCreateViewHolder inflates m_row_doctor through
 * view binding, and onBindViewHolder passes each loaded doctor with its position to
 * MDoctorsViewHolder. The holder applies the same fields and striping as the list-based adapter
 * and sends taps to goToItemView.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowDoctorBinding
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat

class MDoctorsPagingAdapter(
    private val goToItemView: (MDoctor) -> Unit
) : PagingDataAdapter<MDoctor, MDoctorsPagingAdapter.MDoctorsViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id and redrawn only when equals reports a difference, so an edited
         * doctor that keeps its id updates in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MDoctor>() {
            override fun areItemsTheSame(oldItem: MDoctor, newItem: MDoctor): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MDoctor, newItem: MDoctor): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MDoctorsViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        val binding =
            MRowDoctorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MDoctorsViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: MDoctorsViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such a row is left
        // unbound and keeps whatever the view showed before.
        getItem(position)?.let { holder.bind(it, position) }
    }

    inner class MDoctorsViewHolder(private val viewBinding: MRowDoctorBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: MDoctor, position: Int) {
            val colorBackgroundId =
                if (position % 2 == 0) R.drawable.m_doctor_shape else R.drawable.m_doctor_shape_sky_blue
            viewBinding.clBackground
                .setBackgroundResource(colorBackgroundId)
            val name = entity.name.mCapitalizeLocale()+" "+entity.lastName.mCapitalizeLocale()
            viewBinding.textViewTitle.text = name
            viewBinding.textViewSpecialty.text = entity.specialty
            // An empty healthCenters list leaves the place text null.
            viewBinding.textViewPlace.text =
                entity.healthCenters.firstOrNull()?.supplier
            viewBinding.textViewRanking.text =
                entity.ratings.mSingularOrPluralFormat("Like")

            viewBinding.root.setOnClickListener { goToItemView(entity) }
        }
    }
}
