/*
 * Nullable, defaulted mirror of the financial test data that toInit turns into a non-null
 * LFinancialTestInit.
 */
package com.renrotix.lockton.shared.common.data.financialtest

/**
 * Property names idsurvey, messagerequired and surveyrecords differ from the domain names
 * surveyId, messageRequired and surveyRecords, and toInit maps them across.
 */
data class LFinancialTestInitDTO(
    val image: String? = "",
    val title: String? = "",
    val description: String? = "",
    val button1: String? = "",
    val color: String? = "",
    val button2: String? = "",
    val idsurvey: String? = "",
    val completed: Int? = -1,
    val pdf: String? = "",
    val messagerequired: String? = "",
    val surveyrecords: Int? = -1,
    val labels: LFinancialTestLabelDTO? = LFinancialTestLabelDTO(),
    val popup: LFinancialTestPopupDTO? = LFinancialTestPopupDTO()
) {

    /**
     * Swaps each null string or counter for its declared default, empty or -1, while a null labels
     * or popup becomes a new LFinancialTestLabel or LFinancialTestPopup instead of being
     * converted.
     */
    fun toInit(): LFinancialTestInit {
        return LFinancialTestInit(
            image = this.image ?: "",
            title = this.title ?: "",
            description = this.description ?: "",
            button1 = this.button1 ?: "",
            color = this.color ?: "",
            button2 = this.button2 ?: "",
            surveyId = this.idsurvey ?: "",
            completed = this.completed ?: -1,
            pdf = this.pdf ?: "",
            messageRequired = this.messagerequired ?: "",
            surveyRecords = this.surveyrecords ?: -1,
            labels = this.labels?.toLabel() ?: LFinancialTestLabel(),
            popup = this.popup?.toPopup() ?: LFinancialTestPopup()
        )
    }
}
