/*
 * Maps a refund detail payload whose fields may be null to the serializable MRefundDetail entity.
 * A null string becomes an empty string and a null refund id becomes -1.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundDetailDTO(
    val idrefund: Long? = -1,
    val idaffiliate: String? = "",
    val email: String? = "",
    val city: String? = "",
    val date: String? = "",
    val coveragetype: String? = "",
    val attentiontype: String? = "",
    val documents: List<MRefundDetailDocumentDTO>? = listOf(),
    val phone: String? = "",
    val amount: String? = "",
) {
    fun toDetail(): MRefundDetail {
        return MRefundDetail(
            refundId = idrefund ?: -1,
            affiliateId = idaffiliate ?: "",
            email = email ?: "",
            city = city ?: "",
            date = date ?: "",
            coverageType = coveragetype ?: "",
            attentionType = attentiontype ?: "",
            documents = documents?.map {
                // Each document is converted in its original order. A null documents list gives an
                // empty list rather than null.
                it.toDocument()
            } ?: listOf(),
            phone = phone ?: "",
            amount = amount ?: "",
        )
    }
}
