package com.renrotix.mmodules.health.common.data

/**
 * Posición del dispositivo entregada por [location.MLocationLiveData].
 */
data class MLocation(
    val latitude: Double,
    val longitude: Double
)
