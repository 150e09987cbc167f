/*
 * Serializable incident type with a numeric code, a name and severity strings.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LIncidentType(
        val type: Int,
        val name: String,
        val severity: List<String>
): Serializable {
    /**
     * No-argument defaults: type -1, an empty name and an empty list.
     */
    constructor(): this (-1, "", listOf())
}
