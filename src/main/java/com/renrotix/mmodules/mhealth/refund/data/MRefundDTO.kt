/*
 * Carries refund data with nullable fields and turns it into the non-null MRefund. Each field is
 * copied one to one, and a null becomes the same -1 or empty default that MRefund uses, so a null
 * and an omitted field end up alike.
 */
package com.renrotix.mmodules.mhealth.refund.data

/**
 * Every field is nullable even though it also has a non-null default, so toRefund must handle null
 * for each one.
 */
data class MRefundDTO(
    val idrefund: Long? = -1,
    val idplan: Long? = -1,
    val idbusiness: Long? = -1,
    val idaffiliate: String? = "",
    val date: String? = "",
    val totalamount: String? = "",
    val typerefund: Long? = -1,
    val attentiontype: Long? = -1,
    val documents: List<MRefundDocumentDTO>? = listOf(),
    val rejectreason: String? = "",
    val state: Long? = -1,
    val created_at: String? = "",
    val updated_at: String? = "",
    val phone: String? = "",
    val amount: String? = "",
) {
    /**
     * Converts documents item by item; a null list becomes an empty list instead of failing.
     */
    fun toRefund(): MRefund = MRefund(
        refundId = idrefund ?: -1,
        idPlanId = idplan ?: -1,
        businessId = idbusiness ?: -1,
        affiliateId = idaffiliate ?: "",
        date = date ?: "",
        totalAmount = totalamount ?: "",
        typeRefund = typerefund ?: -1,
        attentionType = attentiontype ?: -1,
        documents = documents?.map { it.toRefundDocument() } ?: listOf(),
        rejectReason = rejectreason ?: "",
        state = state ?: -1,
        createdAt = created_at ?: "",
        updatedAt = updated_at ?: "",
        phone = phone ?: "",
        amount = amount ?: "",
    )
}
