package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 * Solicitud de descanso médico. Dates come as "yyyy-MM-dd hh:mm:ss" and state follows
 * MMedicalRestEnums (0 registered, 1 approved, 2 rejected).
 */
data class MMedicalRest(
    val id: Long,
    val state: Int,
    val dateStart: String,
    val dateEnd: String,
    val diagnosis: String,
    val supplier: String,
    val doctor: String,
    val email: String,
    val phone: String,
    val dateCreated: String,
    val days: Int,
    val rejectReason: String,
    val documents: List<MMedicalRestDocument>
) : Serializable
