/*
 * Nullable DTO form of the request. toRequestLabel turns it into the non-null MMedicalRestRequest,
 * putting in for each missing field the same default the no-arg constructor uses.
 */
package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestRequestDTO(
    val labels: MMedicalRestRequestLabelDTO? = MMedicalRestRequestLabelDTO(),
    val states: List<MMedicalRestRequestStatesDTO>? = emptyList(),
    val idbusiness: List<Long>? = emptyList(),
    val idlanguage: Long? = -1L
) {
    fun toRequestLabel(): MMedicalRestRequest {
        return MMedicalRestRequest(
            labels = labels?.toLabel() ?: MMedicalRestRequestLabel(),
            states = states?.map { it.toState() } ?: emptyList(),
            businessIds = idbusiness ?: emptyList(),
            languageId = idlanguage ?: -1L
        )
    }
}
