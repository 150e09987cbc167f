/*
 * Serializable named refund state with an integer value that defaults to -1.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundRequestStates(
    val name: String = "",
    val value: Int = -1
) : Serializable
