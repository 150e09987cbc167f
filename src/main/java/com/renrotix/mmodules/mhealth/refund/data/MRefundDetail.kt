package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * Purpose: entity refund detail
 * @property refundId detail ID refund.
 * @property affiliateId detail affiliate ID refund.
 * @property email detail email.
 * @property city detail city.
 * @property date detail date.
 * @property coverageType detail coverage type.
 * @property attentionType detail attention type.
 * @property documents detail documents.
 * @property phone detail phone.
 * @property amount detail amount.
 * @see MRefundDetailDocument
 */
data class MRefundDetail(
    val refundId: Long = -1,
    val affiliateId: String = "",
    val email: String = "",
    val city: String = "",
    val date: String = "",
    val coverageType: String = "",
    val attentionType: String = "",
    val documents: List<MRefundDetailDocument> = listOf(),
    val phone: String = "",
    val amount: String = ""
) : Serializable
