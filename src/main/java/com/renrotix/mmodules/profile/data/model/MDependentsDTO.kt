package com.renrotix.mmodules.profile.data.model

/**
 * Null fields in the response fall back to empty strings.
 */
data class MDependentsDTO(
    val nick: String? = "",
    val completename: String? = ""
) {
    fun toMDependents() = MDependents(nick ?: "", completename ?: "")
}
