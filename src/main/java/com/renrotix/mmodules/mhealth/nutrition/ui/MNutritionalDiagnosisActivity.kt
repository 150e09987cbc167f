/*
 * Sets activity_m_nutritional_diagnosis as its content view and enables the back button, leaving
 * calculator and result to that layout.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of the IMC calculator and its result (m_nutritional_diagnosis_navigation).
 */
class MNutritionalDiagnosisActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_nutritional_diagnosis)
        enableBackButton()
    }
}
