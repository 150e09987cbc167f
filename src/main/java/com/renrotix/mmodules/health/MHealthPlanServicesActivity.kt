package com.renrotix.mmodules.health

import android.os.Bundle
import com.renrotix.mmodules.health.databinding.ActivityMHealthPlanServicesBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Servicios del plan (MHealthPlanServicesFragment).
 * Reached by its functionality id, with functionality_id_arg and functionality_name_arg.
 */
class MHealthPlanServicesActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMHealthPlanServicesBinding.inflate(layoutInflater).root)
        enableBackButton()
    }
}
