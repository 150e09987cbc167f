/*
 * Moshi reads one service's average deductible into this holder, along with a nested ranges object
 * under the key deductiblenew. toAverageDeductible converts it to the core MAverageDeductible.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAverageDeductible
import com.renrotix.v4.mcore.domain.MAverageRanges
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MAverageDeductibleDTO(
    @Json(name = "idservice")
    val idService: String?,
    val service: String?,
    @Json(name = "avgdeductible")
    val avgDeductible: Int?,
    @Json(name = "deductiblenew")
    val deductibleNew: MAverageRangesDTO?
) : Serializable {
    /**
     * A missing id becomes "-1", a missing name becomes empty and a missing average becomes 0.
     * Absent ranges become a default MAverageRanges.
     */
    fun toAverageDeductible() = MAverageDeductible(
        this.idService ?: "-1",
        this.service ?: "",
        this.avgDeductible ?: 0,
        this.deductibleNew?.toAverageRanges() ?: MAverageRanges()
    )

}
