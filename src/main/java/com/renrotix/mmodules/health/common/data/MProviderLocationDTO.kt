package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MProviderLocation

/**
 * Ubicación (país, departamento, provincia o distrito) de los filtros.
 */
data class MProviderLocationDTO(
    val idlocation: Long? = -1,
    val idparent: Long? = -1,
    val location: String? = "",
    val type: Long? = -1
) {
    fun toProviderLocation() = MProviderLocation(idlocation ?: -1, idparent ?: -1, location.orEmpty(), type ?: -1)
}
