/*
 * Holds one incident as non-null, Serializable values; LIncidentDTO.toIncident builds it from
 * nullable fields, and isReceived reads its integer state code.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LIncident(
    val incidentId: Long,
    val affiliateId: String,
    val title: String,
    val requestDate: String,
    val incidentHour: String,
    val type: Int,
    val typeDescription: String,
    val place: String,
    val description: String,
    val files: List<LIncidentFile>,
    val state: Int,
    val stateDescription: String,
    val stateColor: String,
    val createdAt: String,
    val nameType: String,
    val label: LIncidentLabel
): Serializable {

    /**
     * The no-argument constructor fills each field with -1, an empty string, an empty list or a
     * default LIncidentLabel.
     */
    constructor() : this (-1L, "", "", "", "", -1, "", "", "", emptyList(), -1, "", "", "", "", LIncidentLabel())

    // State 1 means the incident has been received
    val isReceived: Boolean
        get() = state == 1
}
