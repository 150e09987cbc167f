package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import com.renrotix.mmodules.medicalrest.databinding.ActivityMMedicalRestListBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of the medical rest screen of its navigation graph; the fragment reads this intent's
 * functionality extras.
 */
class MMedicalRestListActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMMedicalRestListBinding.inflate(layoutInflater).root)
        enableBackButton()
    }
}
