/*
 * Moshi fills this from the keys idservice, service and avgcovered. toAverageCovered yields
 * MAverageCovered with "-1", an empty name or 0 in place of each missing value.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAverageCovered
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MAverageCoveredDTO(
    @Json(name = "idservice")
    val idService: String?,
    val service: String?,
    @Json(name = "avgcovered")
    val avgCovered: Int?
) : Serializable {
    fun toAverageCovered() = MAverageCovered(
        this.idService ?: "-1",
        this.service ?: "",
        this.avgCovered ?: 0
    )
}
