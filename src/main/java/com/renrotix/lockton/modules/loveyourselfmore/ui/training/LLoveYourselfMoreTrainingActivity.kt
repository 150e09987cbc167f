/*
 * Hosts the training screen, inflating its layout and enabling back navigation on create, and
 * destroys LoveYourselfMoreModule when the activity itself is destroyed.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.os.Bundle
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

internal class LLoveYourselfMoreTrainingActivity: RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_l_love_yourself_more_training)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, so the base class finishes its own teardown before the
        // module is destroyed.
        LoveYourselfMoreModule.destroy()
    }
}
