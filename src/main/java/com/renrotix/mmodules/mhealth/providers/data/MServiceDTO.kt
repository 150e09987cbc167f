/*
 * Holds a service record as received and converts it into the domain MService type.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.v4.mcore.domain.MService

data class MServiceDTO(
    val idservice: Long,
    val service: String?,
    val image: String?,
    val service_en: String?
) {
    /**
     * Builds an instance with id 0 and empty strings for every text field.
     */
    constructor() : this(0, "", "", "")

    // Missing texts fall back to empty strings
    fun toMService(): MService = MService(
        idservice,
        service ?: "",
        image ?: "",
        service_en ?: ""
    )
}
