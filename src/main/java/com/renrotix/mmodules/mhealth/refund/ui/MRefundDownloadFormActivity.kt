package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of the insurer's refund forms (MRefundDownloadFormFragment); the fragment reads this intent's functionality extras.
 */
class MRefundDownloadFormActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_refund_download_form)
        enableBackButton()
    }
}
