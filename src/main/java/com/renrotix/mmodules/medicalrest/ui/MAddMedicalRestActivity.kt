package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import com.renrotix.mmodules.medicalrest.databinding.ActivityMAddMedicalRestBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of the medical rest screen of its navigation graph; the fragment reads this intent's
 * functionality extras.
 */
class MAddMedicalRestActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMAddMedicalRestBinding.inflate(layoutInflater).root)
        enableBackButton()
    }
}
