package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Horarios de un médico en un centro (suppliers).
 */
data class MDoctorSchedules(
    val suppliers: String = "",
    val schedules: List<MSchedules> = emptyList()
) : Serializable
