/*
 * Shows the activity_m_contacts layout with a back button, calling enableBackButton once the
 * layout is set.
 */
package com.renrotix.mmodules.contacts

import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of [MContactsFragment], opened by "renrotix.modules.contacts".
 */
class MContactsActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_contacts)
        enableBackButton()
    }
}
