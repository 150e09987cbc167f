/*
 * Activity that hosts LNewDetailFragment in containerLNewDetail, handing it the launching intent's
 * extras as arguments.
 */
package com.renrotix.lockton.modules.news.ui

import android.os.Bundle

import com.renrotix.lockton.modules.news.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LNewDetailActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_l_new_detail)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = LNewDetailFragment().apply {
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerLNewDetail, fragment)
                .commitNow()
        }
        enableBackButton()
    }
}
