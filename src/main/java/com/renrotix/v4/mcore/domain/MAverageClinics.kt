package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Averages of one service across the clinics, for Lima and the provinces.
 */
data class MAverageClinics(
    val service: String = "",
    val avgDeductibleLima: Int = 0,
    val avgCoveredLima: Int = 0,
    val avgDeductibleProv: Int = 0,
    val avgCoveredProv: Int = 0,
    val currency: String = "",
    val avgDeductibleLimaNew: MAverageRanges = MAverageRanges(),
    val avgCoveredLimaNew: MAverageRanges = MAverageRanges(),
    val avgDeductibleProvNew: MAverageRanges = MAverageRanges(),
    val avgCoveredProvNew: MAverageRanges = MAverageRanges()
) : Serializable
