/*
 * Shows one doctor's weekly schedule at a supplier: a header, an empty-state message, and one
 * MDayScheduleLayout for each day that has slots. The labels start as built-in Spanish texts and
 * are replaced by matching entries from the stored language. Schedules are grouped by day value 0
 * to 6 in that order, and the groups alternate backgrounds. Every call clears the content first,
 * so the view can be loaded again.
 */
package com.renrotix.mmodules.mhealth.doctors.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.mmodules.mhealth.doctors.databinding.LayoutMDoctorScheduleBinding
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MDoctorSchedules
import com.renrotix.v4.mcore.domain.MSchedules
import com.renrotix.v4.mcore.ui.R
import main.java.com.renrotix.v4.mcore.domain.MLanguageValue

class MDoctorScheduleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Being lazy, the injector is reached only on the first loadWidget.
     */
    private val preferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    private var _binding: LayoutMDoctorScheduleBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = LayoutMDoctorScheduleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadWidget(doctorSchedule: MDoctorSchedules, days: List<MLanguageValue>?) {
        var textoHorarios = "Horarios"
        var textoMedicoSinHorarios = "Este médico no tiene horarios registrados"
        // Entry 7 replaces the empty-schedule text and entry 8 the header label; if language or
        // doctors is null, the defaults stay, and when an id repeats the last entry wins.
        preferences.language()?.doctors?.forEach {
            when(it.id) {
                7 -> textoMedicoSinHorarios = it.name
                8 -> textoHorarios = it.name
            }
        }
        // For example, with the default label the header reads "Horarios: " followed by the
        // suppliers value.
        binding.tvNameClinic.text = "$textoHorarios: ${doctorSchedule.suppliers}"
        binding.tvEmptySchedule.text = textoMedicoSinHorarios
        if (doctorSchedule.schedules.isNotEmpty()) {
            binding.tvEmptySchedule.visibility = GONE
            val schedulesDays = mutableListOf<List<MSchedules>>()

            // Only day values 0 to 6 are collected, so any other value is dropped, and days with
            // no entries add no group; slots on days 1, 1 and 3 give two groups, day 1 with two
            // slots and then day 3.
            val sunday: List<MSchedules> = doctorSchedule.schedules.filter { it.day == 0 }
            if (sunday.isNotEmpty()) schedulesDays.add(sunday)
            val monday: List<MSchedules> = doctorSchedule.schedules.filter { it.day == 1 }
            if (monday.isNotEmpty()) schedulesDays.add(monday)
            val tuesday: List<MSchedules> = doctorSchedule.schedules.filter { it.day == 2 }
            if (tuesday.isNotEmpty()) schedulesDays.add(tuesday)
            val wednesday: List<MSchedules> = doctorSchedule.schedules.filter { it.day == 3 }
            if (wednesday.isNotEmpty()) schedulesDays.add(wednesday)
            val thursday: List<MSchedules> = doctorSchedule.schedules.filter { it.day == 4 }
            if (thursday.isNotEmpty()) schedulesDays.add(thursday)
            val friday: List<MSchedules> = doctorSchedule.schedules.filter { it.day == 5 }
            if (friday.isNotEmpty()) schedulesDays.add(friday)
            val saturday: List<MSchedules> = doctorSchedule.schedules.filter { it.day == 6 }
            if (saturday.isNotEmpty()) schedulesDays.add(saturday)

            // Views from an earlier call are removed so rows do not pile up when this is called
            // again.
            binding.lyContent.removeAllViews()
            schedulesDays.forEachIndexed { index, item ->
                binding.lyContent.addView(
                    MDayScheduleLayout(context).apply {
                        this.loadWidget(
                            item,
                            background = if (index % 2 == 0) R.color.mColorBabyBlue80 else R.color.mColorGreyF5,
                            days
                        )
                    }
                )
            }
        } else {
            // The content is cleared here as well, so rows from an earlier non-empty load are not
            // left under the empty message.
            binding.tvEmptySchedule.visibility = VISIBLE
            binding.lyContent.removeAllViews()
        }


    }
}
