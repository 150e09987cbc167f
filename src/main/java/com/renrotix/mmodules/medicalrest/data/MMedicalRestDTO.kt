package com.renrotix.mmodules.medicalrest.data

import com.squareup.moshi.JsonClass

/**
 * Moshi matches JSON keys to these exact property names, and absent keys take the defaults below.
 */
@JsonClass(generateAdapter = true)
internal data class MMedicalRestDTO(
    val idmedicalrest: Long? = -1,
    val idaffiliate: String? = "",
    val state: Int? = -1,
    val inidate: String? = "",
    val enddate: String? = "",
    val diagnosis: String? = "",
    val supplier: String? = "",
    val doctor: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val created_at: String? = "",
    val dias: Int? = 0,
    val rejectreason: String? = "",
    val documents: List<MMedicalRestDocumentDTO>? = listOf()
) {

    /**
     * Example: a null dias gives days 0; idaffiliate is not copied into the result.
     */
    fun toMedicalRest(): MMedicalRest {
        return MMedicalRest(
            id = idmedicalrest ?: -1,
            state = state ?: -1,
            dateStart = inidate ?: "",
            dateEnd = enddate ?: "",
            diagnosis = diagnosis ?: "",
            supplier = supplier ?: "",
            doctor = doctor ?: "",
            email = email ?: "",
            phone = phone ?: "",
            dateCreated = created_at ?: "",
            days = dias ?: 0,
            rejectReason = rejectreason ?: "",
            documents = documents?.map { it.toDocument() } ?: listOf()
        )
    }
}
