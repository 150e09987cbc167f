package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

/**
 * One nutrition tip: image, link, title and category.
 */
data class MTipNutrition(
    val image: String = "",
    val link: String = "",
    val title: String = "",
    val category: String = ""
) : Serializable
