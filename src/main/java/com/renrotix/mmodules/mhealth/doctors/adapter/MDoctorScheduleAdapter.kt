/*
 * Builds the recycler adapter for a doctor's weekly schedule. getAdapter creates an
 * MRecyclerViewAdapter that starts with an empty list and inflates m_row_doctor_schedule.
 * MDoctorScheduleViewHolder fills each row from one MSchedules entry, shading rows alternately and
 * showing the day, start hour and end hour.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.core.extensions.mDayOfDateMondayToSunday
import com.renrotix.v4.mcore.domain.MSchedules
import com.renrotix.v4.mcore.ui.R as MUiR
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MDoctorScheduleAdapter {

    fun getAdapter(): MRecyclerViewAdapter<MSchedules> {
        return object : MRecyclerViewAdapter<MSchedules>(listOf()) {
            override fun getLayoutId(viewType: Int) = R.layout.m_row_doctor_schedule
            override fun getViewHolder(view: View, viewType: Int) =
                MDoctorScheduleViewHolder(
                    view
                )
        }
    }

    inner class MDoctorScheduleViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MSchedules> {
        override fun bind(entity: MSchedules, position: Int) {
            // Rows are striped by position parity: positions 0 and 2 get mColorBackground99, while
            // positions 1 and 3 get mColorGreyF5.
            val colorBackgroundId =
                if (position % 2 == 0) MUiR.color.mColorBackground99 else MUiR.color.mColorGreyF5
            rowView.findViewById<ConstraintLayout>(R.id.tvContent)
                .setBackgroundResource(colorBackgroundId)
            // The day passes through mDayOfDateMondayToSunday before display, while both hours are
            // shown exactly as stored.
            rowView.findViewById<TextView>(R.id.tvDay).text = mDayOfDateMondayToSunday(entity.day)
            rowView.findViewById<TextView>(R.id.tvStartHour).text = entity.startHour
            rowView.findViewById<TextView>(R.id.tvEndHour).text = entity.endHour
        }

        override fun bind(entity: MSchedules) {}
    }

}
