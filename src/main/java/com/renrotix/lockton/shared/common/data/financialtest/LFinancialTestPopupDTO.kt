/*
 * Holds nullable popup texts, which toPopup turns into an LFinancialTestPopup.
 */
package com.renrotix.lockton.shared.common.data.financialtest

data class LFinancialTestPopupDTO(
    val title: String? = "",
    val subtitle: String? = "",
    val accept: String? =""
) {
    /**
     * A null title, subtitle or accept becomes an empty string in the result.
     */
    fun toPopup() = LFinancialTestPopup(
        title = title ?: "",
        subtitle = subtitle ?: "",
        accept = accept ?: ""
    )
}
