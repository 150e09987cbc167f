package com.renrotix.mmodules.faq

import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of a FAQ's answer (MFaqDetailFragment). Reached by "renrotix.faq.detail" with faq_arg.
 */
class MFaqDetailActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_faq_detail)
        enableBackButton()
    }
}
