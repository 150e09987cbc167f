/*
 * Shows the wellness landing layout and turns on the back button through the base activity.
 */
package com.renrotix.lockton.modules.wellness.ui

import android.os.Bundle
import com.renrotix.lockton.modules.wellness.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LWellnessLandingActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_l_wellness_landing)
        enableBackButton()
    }
}
