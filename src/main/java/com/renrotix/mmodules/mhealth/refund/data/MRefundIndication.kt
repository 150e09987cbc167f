package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * One indication of the refund intro: an icon URL and its text.
 */
data class MRefundIndication(
    val img: String = "",
    val title: String = ""
) : Serializable
