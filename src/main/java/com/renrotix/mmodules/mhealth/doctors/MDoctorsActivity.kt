package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of the doctors' graph (list → detail). Reached by "renrotix.modules.doctors" with
 * speciality_arg, or from the schedule search with its MDATE_ARG… extras.
 */
class MDoctorsActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_doctors)
        enableBackButton()
    }
}
