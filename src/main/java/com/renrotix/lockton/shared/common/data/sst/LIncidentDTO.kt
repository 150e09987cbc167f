/*
 * Mirrors an incident with lowercase and snake_case field names, every field nullable and given a
 * default, then converts it into the non-null LIncident through toIncident.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LIncidentDTO(
    val idincidentsrequest: Long? = -1L,
    val idaffiliate: String? = "",
    val title: String? = "",
    val requestdate: String? = "",
    val incidenthour: String? = "",
    val type: Int? = -1,
    val typedescription: String? = "",
    val place: String? = "",
    val description: String? = "",
    val files: List<LIncidentFileDTO>? = emptyList(),
    val state: Int? = -1,
    val stateDescription: String? = "",
    val stateColor: String? = "",
    val created_at: String? = "",
    val nametype: String? = "",
    val label: LIncidentLabelDTO? = LIncidentLabelDTO()
) {

    /**
     * Swaps each null for the same fallback the LIncident no-argument constructor uses, so a DTO
     * with state null yields state -1 and title null yields an empty title.
     */
    fun toIncident(): LIncident {
        // Each file is mapped with toFile in list order, and a null list becomes empty; a null
        // label becomes a default LIncidentLabel, otherwise it goes through toLabel.
        return LIncident(
            incidentId = idincidentsrequest ?: -1,
            affiliateId = idaffiliate ?: "",
            title = title ?: "",
            requestDate = requestdate ?: "",
            incidentHour = incidenthour ?: "",
            type = type ?: -1,
            typeDescription = typedescription ?: "",
            place = place ?: "",
            description = description ?: "",
            files = files?.map { it.toFile() } ?: emptyList(),
            state = state ?: -1,
            stateDescription = stateDescription ?: "",
            stateColor = stateColor ?: "",
            createdAt = created_at ?: "",
            nameType = nametype ?: "",
            label = label?.toLabel() ?: LIncidentLabel()
        )
    }
}
