/*
 * Hosts the nutrition screens: it sets the activity_m_home_nutrition layout and enables the back
 * button from the base activity.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MHomeNutritionActivity: RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_m_home_nutrition)

        enableBackButton()
    }

}
