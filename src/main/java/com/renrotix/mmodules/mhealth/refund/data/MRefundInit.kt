/*
 * Holds refund init data with no nulls, built by MRefundInitDTO.toInit; it is Serializable, and
 * languageId defaults to -1 when no language is given.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundInit(
    val image: String = "",
    val title: String = "",
    val subTitle: String = "",
    val description: String = "",
    val indications: List<MRefundIndication> = emptyList(),
    val button: MRefundInitStyle = MRefundInitStyle(),
    val businessIds: List<Long> = emptyList(),
    val languageId: Long = -1
): Serializable
