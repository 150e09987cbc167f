/*
 * Serializable set of display texts for a refund request, one per field, where every text defaults
 * to an empty string.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundRequestLabel(
    val city: String = "",
    val date: String = "",
    val email: String = "",
    val documents: String = "",
    val refundType: String = "",
    val typeOfCare: String = "",
    val title: String = "",
    val expenses: String = "",
    val rejection: String = "",
    val phone: String = ""
) : Serializable
