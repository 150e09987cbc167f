package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.domain.MAffiliate
import com.squareup.moshi.Json

/**
 * Afiliado servido por get_affiliate_info, con sus planes.
 */
data class MAffiliateDTO(
    @Json(name = "dni") val dni: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "lastname") val lastName: String?,
    @Json(name = "motherlastname") val motherLastName: String?,
    @Json(name = "certificatenum") val certificateNum: String?,
    @Json(name = "changepassword") val changePassword: Int?,
    @Json(name = "plans") val plans: List<MPlanDTO>?
) {
    /**
     * Este método transforma el DTO en el modelo de la app; los nulos pasan a valores por defecto.
     */
    fun toMAffiliate(): MAffiliate = MAffiliate(
        docNum = dni ?: "",
        name = name ?: "",
        lastName = lastName ?: "",
        motherLastName = motherLastName ?: "",
        certificateNum = certificateNum ?: "",
        changePassword = changePassword ?: 0,
        plans = plans?.map { it.toMPlan() } ?: emptyList()
    )
}
