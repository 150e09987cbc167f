/*
 * Serializable group of tips paired with a list of business ids and one language id.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MTipNutritionLanguage (
    val content: List<MTipNutrition>,
    val businessIds: List<Long>,
    val languageId: Long
) : Serializable{

    /**
     * Empty lists and a languageId of -1.
     */
    constructor(): this (
        content = emptyList(),
        businessIds = emptyList(),
        languageId = -1
    )

}
