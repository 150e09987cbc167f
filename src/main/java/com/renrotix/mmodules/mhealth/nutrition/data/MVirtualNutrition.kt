/*
 * Serializable model pairing a list of virtual nutrition items with one popup.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MVirtualNutrition (
    val items: List<MVirtualNutritionItem>,
    val popup: MVirtualNutritionPopup
) : Serializable{

    /**
     * Empty items and a default popup.
     */
    constructor(): this (
        items = emptyList(),
        popup = MVirtualNutritionPopup()
    )

}
