/*
 * Converts a nullable refund parameter title and item list into MRefundParameter, mapping each
 * item through toItem and each null to an empty value.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundParameterDTO(
    val title: String? = "",
    val items: List<MRefundParameterItemDTO>? = emptyList()
) {
    fun toParameter(): MRefundParameter {
        return MRefundParameter(
            title = title ?: "",
            items = items?.map { it.toItem() } ?: emptyList()
        )
    }
}
