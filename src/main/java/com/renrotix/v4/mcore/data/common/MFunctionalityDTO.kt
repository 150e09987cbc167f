/*
 * Network form of a functionality; toMFunctionality maps it to the domain model, defaulting
 * nullable fields.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.domain.MFunctionality

data class MFunctionalityDTO(
    val idfunctionality: Long,
    val name: String?,
    val color: String?,
    val img: String?,
    val subfunc: Long?,
    val idgroup: Long?,
    val groupname: String?,
    val hasiniview: Long?,
    val type: Int?,
    val link: String?
){
    /**
     * The no-argument form fills every field with zero or an empty string.
     */
    constructor(): this(0, "", "", "", 0, 0, "", 0, 0, "")

    fun toMFunctionality(): MFunctionality {
        // Nulls become "" or 0, so a null hasiniview gives 0; idfunctionality is non-null and
        // passes through unchanged.
        return MFunctionality(idfunctionality,
            name ?: "",
            color ?: "",
            img ?: "",
            subfunc ?: 0,
            idgroup ?: 0,
            groupname ?: "",
            hasiniview?: 0,
            type ?: 0,
            link ?: ""
        )
    }
}
