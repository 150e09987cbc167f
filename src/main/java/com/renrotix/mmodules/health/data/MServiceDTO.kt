/*
 * Maps a service record with nullable text fields to the domain MService, replacing each missing
 * text with an empty string.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.domain.MService

data class MServiceDTO (
    val idservice: Long,
    val service: String?,
    val image: String?,
    val service_en: String?
){
    constructor(): this(0, "", "", "")

    fun toMService(): MService{
        return MService(
            id = idservice,
            name = service ?: "",
            image = image ?: "",
            nameEn = service_en ?: ""
        )
    }
}
