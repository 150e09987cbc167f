package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Special benefit of the plan.
 */
data class MBenefit(
    val title: String = "",
    val image: String = ""
) : Serializable
