/*
 * Hosts the news screens. It sets the landing layout and enables the back button after the base
 * activity's onCreate.
 */
package com.renrotix.lockton.modules.news.ui

import android.os.Bundle
import com.renrotix.lockton.modules.news.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LNewsLandingActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_l_news_landing)
        enableBackButton()
    }
}
