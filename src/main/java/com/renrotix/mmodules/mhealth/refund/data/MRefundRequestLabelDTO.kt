/*
 * Nullable form of the refund request texts, turned into the non-null MRefundRequestLabel by
 * toLabel.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundRequestLabelDTO(
    val city: String? = "",
    val date: String? = "",
    val email: String? = "",
    val documents: String? = "",
    val refundtype: String? = "",
    val typeofcare: String? = "",
    val tittle: String? = "",
    val expenses: String? = "",
    val rejection: String? = "",
    val phone: String? = ""
) {
    /**
     * Copies each text, renaming refundtype, typeofcare and tittle to refundType, typeOfCare and
     * title; any null text becomes an empty string.
     */
    fun toLabel(): MRefundRequestLabel {
        return MRefundRequestLabel(
            city = city ?: "",
            date = date ?: "",
            email = email ?: "",
            documents = documents ?: "",
            refundType = refundtype ?: "",
            typeOfCare = typeofcare ?: "",
            title = tittle ?: "",
            expenses = expenses ?: "",
            rejection = rejection ?: "",
            phone = phone ?: ""
        )
    }
}
