package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Host of the refund requests and their detail (navigation graph m_refund_request_navigation); the fragment reads this intent's functionality extras.
 */
class MRefundRequestActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_refund_request)
        enableBackButton()
    }
}
