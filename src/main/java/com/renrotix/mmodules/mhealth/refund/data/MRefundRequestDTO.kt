/*
 * Nullable form of a refund request, turned into the non-null MRefundRequest model.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundRequestDTO(
    val labels: MRefundRequestLabelDTO? = MRefundRequestLabelDTO(),
    val states: List<MRefundRequestStatesDTO>? = emptyList(),
    val idbusiness: List<Long>? = emptyList(),
    val idlanguage: Long? = -1
) {
    /**
     * Each null field becomes the default that MRefundRequest declares, so a DTO with every field
     * null maps to MRefundRequest().
     */
    fun toRefundLabel(): MRefundRequest {
        return MRefundRequest(
            labels = labels?.toLabel() ?: MRefundRequestLabel(),
            states = states?.map { it.toState() } ?: emptyList(),
            businessIds = idbusiness ?: emptyList(),
            languageId = idlanguage ?: -1L
        )
    }
}
