/*
 * Maps a nullable specialty DTO to MSpecialty, using -1 for missing ids, 0 for missing numdocs and
 * empty strings for missing text.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MSpecialty

data class MSpecialtyDTO(
    val idspecialty: Long?,
    val idsupplier: Long?,
    val specialty: String?,
    val numdocs: Int?,
    val specialty_en: String?
) {
    fun toSpecialty() = MSpecialty(
        idspecialty ?: -1L,
        idsupplier ?: -1,
        specialty.orEmpty(),
        numdocs ?: 0,
        specialty_en.orEmpty()
    )
}
