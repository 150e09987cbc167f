package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.domain.MPlan
import com.squareup.moshi.Json

data class MPlanDTO(
    @Json(name = "idplan") val idplan: Long?,
    @Json(name = "plan") val plan: String?,
    @Json(name = "idinsurancecarrier") val idInsuranceCarrier: Long?,
    @Json(name = "insurancecarrier") val insuranceCarrier: String?,
    @Json(name = "img") val img: String?,
    @Json(name = "emergencyphone") val emergencyPhone: String?,
    @Json(name = "idbusiness") val idBusiness: Long?,
    @Json(name = "business") val business: String?,
    @Json(name = "idbroker") val idBroker: Long?,
    @Json(name = "broker_img") val brokerImg: String?,
    @Json(name = "business_img") val businessImg: String?,
    @Json(name = "business_color") val businessColor: String?,
    @Json(name = "inidate") val iniDate: String?,
    @Json(name = "findate") val finDate: String?,
    @Json(name = "idbusinesslocation")val idBusinessLocation: Int?,
    val idlanguage: Long?,
    val idmatch: String?
) {
    /**
     * The empty instance sets idplan, idInsuranceCarrier, idBusiness and idBroker to 0, not -1, so
     * toMPlan passes those zeros through unchanged. Only idBusinessLocation and idlanguage start
     * at -1, matching the defaults used for nulls.
     */
    constructor() : this(0, "",
        0, "", "", "", 0,
        "", 0, "", "",
        "", "", "", -1, -1, "")

    /**
     * Este método transforma la data class DTO MPlanDTO en su modelo análogo y genérico para
     * la app, reemplazando los valores nulos por valores por defecto.
     */
    fun toMPlan(): MPlan =
        MPlan(
            idplan = this.idplan ?:-1,
            plan = this.plan?:"",
            idInsuranceCarrier = this.idInsuranceCarrier?:-1,
            insuranceCarrier = this.insuranceCarrier?:"",
            img = this.img?:"",
            emergencyPhone = this.emergencyPhone?:"",
            idBusiness = this.idBusiness?:-1,
            business = this.business?:"",
            idBroker = this.idBroker?:-1,
            brokerImg = this.brokerImg?:"",
            businessImg = this.businessImg?:"",
            businessColor = this.businessColor?:"",
            iniDate = this.iniDate?:"",
            finDate = this.finDate?:"",
            idBusinessLocation = this.idBusinessLocation?:-1,
            idlanguage = this.idlanguage?:-1,
            idmatch = this.idmatch?:""
        )


}
