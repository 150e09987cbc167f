/*
 * Holds login-information fields that may arrive null, and turns them into an MLoginInformation
 * built only from non-null strings.
 */
package com.renrotix.v4.mmodules.authentication.data

data class MLoginInformationDTO(
    val title: String?,
    val subtitle: String?,
    val name: String?,
    val description: String?,
    val image: String?
) {
    /**
     * Each null field becomes an empty string, so callers never need null checks.
     */
    fun toInformation(): MLoginInformation {
        return MLoginInformation(
            title = title ?: "",
            subtitle = subtitle ?: "",
            name = name ?: "",
            description = description ?: "",
            image = image ?: ""
        )
    }
}
