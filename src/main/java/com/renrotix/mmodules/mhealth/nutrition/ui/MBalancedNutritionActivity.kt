/*
 * Shows activity_m_balanced_nutrition with a back button enabled; the guides themselves come from
 * the layout's content.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of the balanced-nutrition guides (MBalancedNutritionFragment).
 */
class MBalancedNutritionActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_balanced_nutrition)
        enableBackButton()
    }
}
