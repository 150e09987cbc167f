/*
 * Moshi reads a JSON object of clinic averages into this holder, whose fields may all be null, and
 * toAverageClinics turns it into the core MAverageClinics. The four flat Int averages and the four
 * nested range objects fill the constructor's ten arguments in declared order, with service and
 * currency first and sixth. Each nested MAverageRangesDTO is converted through its own
 * toAverageRanges.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAverageClinics
import com.renrotix.v4.mcore.domain.MAverageRanges
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MAverageClinicsDTO(
    val service: String?,
    @Json(name = "avgdeductiblelima")
    val avgDeductibleLima: Int?,
    @Json(name = "avgcoveredlima")
    val avgCoveredLima: Int?,
    @Json(name = "avgdeductibleprov")
    val avgDeductibleProv: Int?,
    @Json(name = "avgcoveredprov")
    val avgCoveredProv: Int?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "avgdeductiblelimanew")
    val avgDeductibleLimaNew: MAverageRangesDTO?,
    @Json(name = "avgcoveredlimanew")
    val avgCoveredLimaNew: MAverageRangesDTO?,
    @Json(name = "avgdeductibleprovnew")
    val avgDeductibleProvNew: MAverageRangesDTO?,
    @Json(name = "avgcoveredprovnew")
    val avgCoveredProvNew: MAverageRangesDTO?
) : Serializable {
    /**
     * A missing number becomes 0 and a missing text becomes an empty string. A missing nested
     * range becomes a default MAverageRanges instead of null, so the result never carries a null
     * field.
     */
    fun toAverageClinics() = MAverageClinics(
        this.service ?: "",
        this.avgDeductibleLima ?: 0,
        this.avgCoveredLima ?: 0,
        this.avgDeductibleProv ?: 0,
        this.avgCoveredProv ?: 0,
        this.currency ?: "",
        this.avgDeductibleLimaNew?.toAverageRanges() ?: MAverageRanges(),
        this.avgCoveredLimaNew?.toAverageRanges() ?: MAverageRanges(),
        this.avgDeductibleProvNew?.toAverageRanges() ?: MAverageRanges(),
        this.avgCoveredProvNew?.toAverageRanges() ?: MAverageRanges()
    )
}
