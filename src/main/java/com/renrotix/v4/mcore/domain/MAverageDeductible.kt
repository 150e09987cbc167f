package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Average deductible of one service, plus its min-max range in deductibleNew, which is empty by
 * default.
 */
data class MAverageDeductible(
    val idService: String = "-1",
    val service: String = "",
    val avgDeductible: Int = 0,
    val deductibleNew: MAverageRanges = MAverageRanges()
) : Serializable
