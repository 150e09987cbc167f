/*
 * Nullable transfer form that toType converts into LIncidentType.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LIncidentTypeDTO(
        val type: Int? = -1,
        val name: String? = "",
        val data: List<String>? = listOf()
) {

    /**
     * Nulls become -1, an empty string or an empty list, and data fills severity.
     */
    fun toType(): LIncidentType {
        return LIncidentType(
                type = type ?: -1,
                name = name ?: "",
                severity = data ?: listOf()
        )
    }

}
