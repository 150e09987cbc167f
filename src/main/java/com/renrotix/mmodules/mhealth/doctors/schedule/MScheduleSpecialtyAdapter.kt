/*
 * Lists specialties with a check icon and lets the user pick at most three of them. The picks are
 * kept in specialtySelected, which update() does not touch and only clear() empties. Tapping a row
 * adds or removes its specialty and then redraws just that row, so its icon matches the list
 * again. Membership is tested with contains and remove, so whether two MSpecialty values count as
 * the same pick depends on MSpecialty's equality.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowSpecialtyScheduleBinding
import com.renrotix.v4.mcore.domain.MSpecialty

class MScheduleSpecialtyAdapter(var specialties: List<MSpecialty>) :
    RecyclerView.Adapter<MScheduleSpecialtyAdapter.MScheduleSpecialtyHolder>() {
    /**
     * With three specialties already chosen, tapping an unselected row adds nothing and only
     * redraws that row.
     */
    private val maxSelected = 3

    inner class MScheduleSpecialtyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private var textViewSpecialty: TextView = itemView.findViewById(R.id.textViewSpecialty)
        private var textViewRate: TextView = itemView.findViewById(R.id.textViewRate)
        private var imageView: ImageView = itemView.findViewById(R.id.imageView)

        private fun update(mSpecialty: MSpecialty) {
            // The icon is worked out from the selection list on every bind, so a recycled holder
            // always shows the current state rather than stale state.
            val image = if (specialtySelected.contains(mSpecialty)) {
                R.drawable.ic_mschedule_check_selected
            } else R.drawable.ic_mschedule_check
            imageView.setImageResource(image)
        }

        fun bind(mSpecialty: MSpecialty) {
            textViewTitle.text = mSpecialty.specialty
            textViewSpecialty.visibility = View.GONE
            textViewRate.visibility = View.GONE
            update(mSpecialty)

            // Toggles the selection, allowing at most maxSelected specialties
            itemView.setOnClickListener {
                if (specialtySelected.contains(mSpecialty))
                    specialtySelected.remove(mSpecialty)
                else {
                    if (specialtySelected.size < maxSelected)
                        specialtySelected.add(mSpecialty)
                }
                // The row is found by value in the current list rather than by holder position, so
                // the index still matches after update() swaps the list.
                notifyItemChanged(specialties.indexOf(mSpecialty))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MScheduleSpecialtyHolder {
        val view = MRowSpecialtyScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .root
        return MScheduleSpecialtyHolder(view)
    }

    override fun onBindViewHolder(holder: MScheduleSpecialtyHolder, position: Int) =
        holder.bind(specialties[position])

    override fun getItemCount() = specialties.size

    fun update(specialties: List<MSpecialty>) {
        this.specialties = specialties
        // Every row is rebound, but the selection is kept, including picks that are no longer in
        // the new list, and those still count toward the limit of three.
        notifyDataSetChanged()
    }

    fun clear() {
        // This only empties the list and sends no notification, so icons already on screen change
        // at their next bind.
        specialtySelected.clear()
    }

    /**
     * The list keeps the specialties in the order they were chosen, and callers read it to get the
     * current picks.
     */
    val specialtySelected: MutableList<MSpecialty> = mutableListOf()
}
