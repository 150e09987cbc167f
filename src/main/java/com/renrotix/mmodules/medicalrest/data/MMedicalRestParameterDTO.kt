/*
 * Converts a nullable parameter record to MMedicalRestParameter: a null title becomes empty, null
 * items an empty list, and each item maps through toItem.
 */
package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestParameterDTO(
    val title: String? = "",
    val items: List<MMedicalRestParameterItemDTO>? = emptyList()
) {
    fun toParameter(): MMedicalRestParameter {
        return MMedicalRestParameter(
            title = title ?: "",
            items = items?.map { it.toItem() } ?: emptyList()
        )
    }
}
