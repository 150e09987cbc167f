package com.renrotix.mmodules.mhealth.providers

import android.os.Bundle
import com.renrotix.mmodules.mhealth.providers.databinding.ActivityMProviderDetailBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Detalle de un proveedor (MProviderDetailFragment). Reached by "renrotix.providers.detail" with the MPROVIDER extra.
 */
class MProviderDetailActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMProviderDetailBinding.inflate(layoutInflater).root)
        enableBackButton()
    }
}
