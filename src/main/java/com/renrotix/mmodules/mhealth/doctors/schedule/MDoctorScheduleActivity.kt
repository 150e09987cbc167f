package com.renrotix.mmodules.mhealth.doctors.schedule

import android.os.Bundle
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of "Horarios médicos" (MDoctorScheduleFragment), which shares this activity's view model.
 * Reached by its functionality id.
 */
class MDoctorScheduleActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_doctor_schedule)
        enableBackButton()
    }
}
