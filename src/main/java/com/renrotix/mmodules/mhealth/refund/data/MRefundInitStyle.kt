/*
 * Holds button text and colors as plain strings, all empty by default.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundInitStyle(
    val text: String = "",
    val textColor: String = "",
    val backgroundColor: String = "",
): Serializable
