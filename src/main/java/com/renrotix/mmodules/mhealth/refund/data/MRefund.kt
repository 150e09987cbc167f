/*
 * Holds one refund in app-side form with non-null fields only; MRefundDTO.toRefund builds it from
 * transfer data.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * Numeric fields default to -1 and text fields to empty strings when no value is known.
 */
data class MRefund(
    val refundId: Long = -1,
    val idPlanId: Long = -1,
    val businessId: Long = -1,
    val affiliateId: String = "",
    val date: String = "",
    val totalAmount: String = "",
    val typeRefund: Long = -1,
    val attentionType: Long = -1,
    val documents: List<MRefundDocument> = listOf(),
    val rejectReason: String = "",
    val state: Long = -1,
    val createdAt: String = "",
    val updatedAt: String = "",
    val phone: String = "",
    val amount: String = "",
) : Serializable
