/*
 * Nullable button style that toStyle turns into MRefundInitStyle.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundInitStyleDTO(
    val text: String? = "",
    val textColor: String? = "",
    val backgroundColor: String? = "",
) {
    /**
     * Each null string becomes empty, so the result never holds null.
     */
    fun toStyle(): MRefundInitStyle {
        return MRefundInitStyle(
            text = text ?: "",
            textColor = textColor ?: "",
            backgroundColor = backgroundColor ?: "",
        )
    }
}
