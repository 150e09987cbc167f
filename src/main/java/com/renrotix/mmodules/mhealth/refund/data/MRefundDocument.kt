package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * A document of a refund request as the list returns it.
 */
data class MRefundDocument(
    val typeFile: Long = -1L,
    val parameterName: String = "",
    val parameterType: Long = -1L,
    val parameterextra: List<MRefundDocument> = emptyList(),
    val parameterLabel: String = "",
    val parameterValue: String = ""
) : Serializable
