/*
 * Holds one plan record read from JSON by Moshi and turns it into the app's MPlan model. Each
 * @Json name gives the exact response key, while idlanguage and idmatch are matched by their
 * property names. toMPlan sends null numeric ids to -1 and null text to an empty string, so MPlan
 * never gets a null.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.domain.MPlan
import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null is stored as null rather than failing the parse.
 */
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
     * Text becomes "" and most ids become 0, but idBusinessLocation and idlanguage become -1, so
     * toMPlan on this instance yields id = 0 and languageId = -1.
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
            id = this.idplan ?:-1,
            plan = this.plan?:"",
            insurerId = this.idInsuranceCarrier?:-1,
            insurer = this.insuranceCarrier?:"",
            img = this.img?:"",
            emergencyNumber = this.emergencyPhone?:"",
            companyId = this.idBusiness?:-1,
            company = this.business?:"",
            idBroker = this.idBroker?:-1,
            brokerImg = this.brokerImg?:"",
            companyImg = this.businessImg?:"",
            companyColor = this.businessColor?:"",
            dateStart = this.iniDate?:"",
            dateEnd = this.finDate?:"",
            businessIdLocation = this.idBusinessLocation?:-1,
            languageId = this.idlanguage?:-1,
            matchId = this.idmatch?:""
        )


}
