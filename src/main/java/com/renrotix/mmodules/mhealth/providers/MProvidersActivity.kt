package com.renrotix.mmodules.mhealth.providers

import android.os.Bundle
import com.renrotix.mmodules.mhealth.providers.databinding.ActivityMProvidersBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Mapa y lista de proveedores (MProvidersFragment). Reached by "renrotix.providers", optionally with SERVICE_ID_ARG and functionality_name_arg.
 */
class MProvidersActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMProvidersBinding.inflate(layoutInflater).root)
        enableBackButton()
    }
}
