package com.renrotix.mmodules.health

import android.os.Bundle
import com.renrotix.mmodules.health.databinding.ActivityMHealthBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Menú de salud: las sub-funcionalidades de la funcionalidad recibida (MHealthFragment).
 * Reached by its functionality id, with functionality_id_arg and functionality_name_arg.
 */
class MHealthActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMHealthBinding.inflate(layoutInflater).root)
        enableBackButton()
    }
}
