package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMMedicalHoursBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorScheduleLayout
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.domain.MDoctorSchedules
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * Pestaña "Horarios" del detalle: el horario semanal del médico en cada centro (doctor_arg).
 */
class MMedicalHoursFragment : RenrotixFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMMedicalHoursBinding.inflate(inflater, container, false)
        val doctor = arguments?.getSerializable("doctor_arg", MDoctor::class.java)
        val days = MDataInjector.getInstance().providePreferences().language()?.days
        // With no schedule at all, one empty block shows the "no schedules" text.
        doctor?.doctorSchedules.orEmpty().ifEmpty { listOf(MDoctorSchedules()) }.forEach { schedule ->
            binding.lyContent.addView(MDoctorScheduleLayout(requireContext()).apply { loadWidget(schedule, days) })
        }
        return binding.root
    }
}
