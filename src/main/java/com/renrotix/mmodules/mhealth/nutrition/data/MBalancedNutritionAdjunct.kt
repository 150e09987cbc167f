package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

/**
 * One downloadable guide (PDF) of the balanced-nutrition screen.
 */
data class MBalancedNutritionAdjunct(
    val title: String = "",
    val image: String = "",
    val url: String = ""
) : Serializable
