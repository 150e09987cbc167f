/*
 * Holds the plan analysis as the server sends it and maps it to the domain MAnalyzePlan. Json
 * names bind the lowercase keys; a key sent as null leaves its field null, which toAnalyzePlan
 * turns into an empty list before mapping each entry.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.squareup.moshi.Json
import java.io.Serializable

data class MAnalyzePlanDTO(
    @Json(name = "averageclinics")
    val averageClinics: List<MAverageClinicsDTO>? = emptyList(),
    @Json(name = "averagecovered")
    val averageCovered: List<MAverageCoveredDTO>? = emptyList(),
    @Json(name = "averagedeductibles")
    val averageDeductibles: List<MAverageDeductibleDTO>? = emptyList(),
    @Json(name = "totalclinics")
    val totalClinics: List<String>? = emptyList()
) : Serializable {
    /**
     * Missing lists become empty ones.
     */
    fun toAnalyzePlan() = MAnalyzePlan(
        averageClinics.orEmpty().map { it.toAverageClinics() },
        averageCovered.orEmpty().map { it.toAverageCovered() },
        averageDeductibles.orEmpty().map { it.toAverageDeductible() },
        totalClinics.orEmpty()
    )
}
