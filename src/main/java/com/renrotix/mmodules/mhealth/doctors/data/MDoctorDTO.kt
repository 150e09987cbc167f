package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.mmodules.health.common.data.MCommentDTO
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.domain.MDoctorSchedules
import com.renrotix.v4.mcore.domain.MHealthCenter
import com.renrotix.v4.mcore.domain.MSchedules

/**
 * Médico como llega del servicio; ratingaffiliate es 1 cuando el afiliado le dio like.
 */
data class MDoctorDTO(
    val iddoctor: Long? = -1,
    val idspecialty: Long? = -1,
    val specialty: String? = "",
    val lastname: String? = "",
    val name: String? = "",
    val photo: String? = "",
    val birthdate: String? = "",
    val phone: String? = "",
    val email: String? = "",
    val address: String? = "",
    val gender: String? = "",
    val rate: String? = "",
    val cmp: String? = "",
    val id: String? = "",
    val typeid: String? = "",
    val ratings: Int? = 0,
    val healthcenters: List<MHealthCenterDTO>? = emptyList(),
    val comments: List<MCommentDTO>? = emptyList(),
    val countcomments: Int? = 0,
    val ratingaffiliate: Int? = -1,
    val doctorschedules: List<MDoctorSchedulesDTO>? = emptyList()
) {
    /**
     * Arguments are positional and must follow the MDoctor constructor order. For example, a null
     * ratingaffiliate becomes -1, which differs from 1, the liked value.
     */
    fun toDoctor() = MDoctor(
        iddoctor ?: -1, idspecialty ?: -1, specialty.orEmpty(), lastname.orEmpty(), name.orEmpty(), photo.orEmpty(),
        birthdate.orEmpty(), phone.orEmpty(), email.orEmpty(), address.orEmpty(), gender.orEmpty(), rate.orEmpty(),
        cmp.orEmpty(), id.orEmpty(), typeid.orEmpty(), ratings ?: 0, healthcenters.orEmpty().map { MHealthCenter(it.supplier.orEmpty()) },
        comments.orEmpty().map { it.toComment() }, countcomments ?: 0, ratingaffiliate ?: -1,
        doctorschedules.orEmpty().map { it.toDoctorSchedules() }
    )
}

data class MHealthCenterDTO(val supplier: String? = "")

/**
 * Horarios de un centro: day 0 (lunes) a 6 (domingo), horas "HH:mm:ss".
 */
data class MDoctorSchedulesDTO(
    val suppliers: String? = "",
    val schedules: List<MSchedulesDTO>? = emptyList()
) {
    /**
     * A null day becomes -1, outside the 0 to 6 range, and null hours become empty strings. A null
     * schedule list gives a block with no entries.
     */
    fun toDoctorSchedules() = MDoctorSchedules(suppliers.orEmpty(),
        schedules.orEmpty().map { MSchedules(it.day ?: -1, it.starthour.orEmpty(), it.endhour.orEmpty()) })
}

data class MSchedulesDTO(val day: Int? = -1, val starthour: String? = "", val endhour: String? = "")
