/*
 * Sets activity_add_providers as the content view and enables the back button. The companion
 * getIntent only builds an explicit Intent for this class, so callers add any extras themselves.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Elección de hasta tres centros médicos (AddProvidersFragment); devuelve PROVIDERS.
 */
class AddProvidersActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_providers)
        enableBackButton()
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, AddProvidersActivity::class.java)
    }
}
