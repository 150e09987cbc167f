/*
 * Holds the same label texts as nullable fields; toLabel copies each one onto the matching
 * LFinancialTestLabel property.
 */
package com.renrotix.lockton.shared.common.data.financialtest

data class LFinancialTestLabelDTO(
    val textrequired: String? = "",
    val textButtonnext: String? ="",
    val textbuttonend: String? = "",
    val placeholderselect: String? = "",
    val placeholderintro : String? = "",
    val messagerequired: String? ="",
) {
    /**
     * Each null becomes an empty string, so the result never holds nulls; for example,
     * textrequired = null gives textRequired = "".
     */
    fun toLabel() = LFinancialTestLabel(
        textRequired = textrequired ?: "",
        textButtonNext = textButtonnext ?: "",
        textButtonEnd = textbuttonend ?: "",
        placeHolderSelect = placeholderselect ?:"",
        placeHolderIntro = placeholderintro ?:  "",
        messageRequired = messagerequired ?:""
    )
}
