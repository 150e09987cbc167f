/*
 * Hosts the active-breaks screens by setting the activity_l_active_breaks layout and enabling the
 * back button.
 */
package com.renrotix.lockton.modules.activebreaks.ui

import android.os.Bundle
import com.renrotix.lockton.modules.activebreaks.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LActiveBreaksActivity: RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_l_active_breaks)
        enableBackButton()
    }
}
