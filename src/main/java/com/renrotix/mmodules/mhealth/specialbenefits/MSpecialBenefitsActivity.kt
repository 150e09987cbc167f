package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.ActivityMspecialBenefitsBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of m_special_benefits_navigation: benefits list, a benefit's items, an item's detail.
 */
class MSpecialBenefitsActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMspecialBenefitsBinding.inflate(layoutInflater).root)
        enableBackButton()
    }
}
