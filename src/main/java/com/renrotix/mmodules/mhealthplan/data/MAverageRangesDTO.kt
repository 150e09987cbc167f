package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAverageRanges
import com.squareup.moshi.Json
import java.io.Serializable

data class MAverageRangesDTO(
    @Json(name = "minmax")
    val minMax: List<Int>?
) : Serializable {
    /**
     * A missing list becomes an empty range.
     */
    fun toAverageRanges() = MAverageRanges(minMax.orEmpty())
}
