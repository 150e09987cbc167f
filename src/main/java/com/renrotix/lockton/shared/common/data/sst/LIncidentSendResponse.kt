/*
 * Serializable result of sending an incident, holding three text fields.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LIncidentSendResponse(
        val title: String,
        val description: String,
        val textButton: String
): Serializable {
    /**
     * No-argument constructor sets every field to an empty string.
     */
    constructor(): this ("", "", "")
}
