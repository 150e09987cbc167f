/*
 * Serializable model of a refund request: texts, a state list, business ids and a language id
 * defaulting to -1.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundRequest(
    val labels: MRefundRequestLabel = MRefundRequestLabel(),
    val states: List<MRefundRequestStates> = emptyList(),
    val businessIds: List<Long> = emptyList(),
    val languageId: Long = -1
) : Serializable
