/*
 * Sets activity_add_specialties as the content view and enables the back button. The companion
 * getIntent only builds an explicit Intent for this class; any extras or result handling come from
 * the caller.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Elección de hasta tres especialidades (AddSpecialtiesFragment); devuelve SPECIALTIES.
 */
class AddSpecialtiesActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_specialties)
        enableBackButton()
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, AddSpecialtiesActivity::class.java)
    }
}
