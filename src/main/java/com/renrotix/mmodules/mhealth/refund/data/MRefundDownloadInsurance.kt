package com.renrotix.mmodules.mhealth.refund.data

/**
 * The refund forms of one insurer; -1 when the insurer is unknown.
 */
data class MRefundDownloadInsurance(
    val insurerId: Long = -1,
    val documents: List<MRefundDownloadForm> = emptyList()
)
