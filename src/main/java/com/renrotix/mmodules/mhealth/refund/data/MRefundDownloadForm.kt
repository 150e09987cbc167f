package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * A refund form of the insurer: link to the file, title and image.
 */
data class MRefundDownloadForm(
    val link: String = "",
    val title: String = "",
    val image: String = ""
) : Serializable
