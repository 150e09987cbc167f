/*
 * Provides the older, list-based adapter for doctor rows. getAdapter returns an
 * MRecyclerViewAdapter that starts empty, inflates m_row_doctor and gives every MDoctorsViewHolder
 * the same click callback. The holder fills the row with the doctor's name, specialty, first
 * health center supplier and rating text, and sends taps on the row to that callback.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * The level is only a warning, so callers still compile while being pointed to
 * MDoctorsPagingAdapter as the replacement.
 */
@Deprecated(
    message = "We are going to replace with MDoctorsPagingAdapter",
    replaceWith = ReplaceWith(
        expression = "MDoctorsPagingAdapter",
        imports = ["com.renrotix.mmodules.mhealth.doctors.adapter.MDoctorsPagingAdapter"]
    ),
    level = DeprecationLevel.WARNING
)
class MDoctorsAdapter {

    fun getAdapter(goToItemView: ((MDoctor) -> Unit)): MRecyclerViewAdapter<MDoctor> {
        return object : MRecyclerViewAdapter<MDoctor>(listOf()) {
            override fun getLayoutId(viewType: Int) = R.layout.m_row_doctor
            override fun getViewHolder(view: View, viewType: Int) =
                MDoctorsViewHolder(
                    view,
                    goToItemView
                )
        }
    }

    inner class MDoctorsViewHolder(
        private val rowView: View, val goToItemView:
        ((MDoctor) -> Unit)
    ) : MViewHolder(rowView),
        MViewHolder.Binder<MDoctor> {
        override fun bind(entity: MDoctor, position: Int) {
            // Even positions use m_doctor_shape and odd ones m_doctor_shape_sky_blue, so rows 0, 1
            // and 2 come out plain, sky blue, plain.
            val colorBackgroundId =
                if (position % 2 == 0) R.drawable.m_doctor_shape else R.drawable.m_doctor_shape_sky_blue

            rowView.findViewById<ConstraintLayout>(R.id.clBackground)
                .setBackgroundResource(colorBackgroundId)
            var name = entity.name.mCapitalizeLocale()+" "+entity.lastName.mCapitalizeLocale()
            rowView.findViewById<TextView>(R.id.textViewTitle).text = name
            rowView.findViewById<TextView>(R.id.textViewSpecialty).text = entity.specialty
            // With no health centers, firstOrNull gives null and the place text is set to null,
            // which leaves the field empty.
            rowView.findViewById<TextView>(R.id.textViewPlace).text =
                entity.healthCenters.firstOrNull()?.supplier
            rowView.findViewById<TextView>(R.id.textViewRanking).text =
                entity.ratings.mSingularOrPluralFormat("Like")

            // The listener is set again on every bind, so a recycled row reports the doctor it
            // currently shows rather than an earlier one.
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        override fun bind(entity: MDoctor) {}
    }
}
