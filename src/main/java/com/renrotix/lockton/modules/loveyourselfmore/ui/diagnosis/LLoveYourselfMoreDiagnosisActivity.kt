/*
 * Shows the diagnosis layout with a back button and ends the shared diagnosis module when the
 * activity is destroyed.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.diagnosis

import android.os.Bundle

import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LLoveYourselfMoreDiagnosisActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_l_love_yourself_more_diagnosis)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fragments on this screen take their repository from this module, so it is destroyed
        // together with the activity.
        LoveYourselfMoreModule.destroy()
    }
}
