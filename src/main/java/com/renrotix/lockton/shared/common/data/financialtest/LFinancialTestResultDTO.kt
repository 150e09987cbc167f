/*
 * Holds a financial test result whose fields may all be null, each defaulting to empty; toResult
 * turns it into the non-null LFinancialTestResult.
 */
package com.renrotix.lockton.shared.common.data.financialtest

data class LFinancialTestResultDTO(
    val title: String? = "",
    val description: String? = "",
    val points: String? = "",
    val pdf: String? = "",
    val mandatory: List<String>? = emptyList(),
    val optional: List<String>? = emptyList(),
    val mandatorytext: String? = "",
    val optionaltext: String? = "",
    val textButtondownload: String? = "",
) {
    /**
     * A field passed as explicit null becomes "" or an empty list through orEmpty, so the result
     * never holds null; mandatorytext, optionaltext and textButtondownload fill the differently
     * cased result fields.
     */
    fun toResult(): LFinancialTestResult = LFinancialTestResult(
        title.orEmpty(),
        description.orEmpty(),
        points.orEmpty(),
        pdf.orEmpty(),
        mandatory.orEmpty(),
        optional.orEmpty(),
        mandatorytext.orEmpty(),
        optionaltext.orEmpty(),
        textButtondownload.orEmpty()
    )
}
