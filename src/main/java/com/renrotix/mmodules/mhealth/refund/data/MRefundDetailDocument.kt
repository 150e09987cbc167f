/*
 * Holds one refund-detail document's file, type, parameter name and label as non-null,
 * Serializable values.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundDetailDocument(
    val file: String = "",
    val type: Int = -1,
    val parameterName: String = "",
    val parameterLabel: String = ""
): Serializable {
}
