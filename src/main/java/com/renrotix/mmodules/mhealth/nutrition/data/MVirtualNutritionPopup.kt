/*
 * Serializable, non-null popup content; the no-argument constructor fills all three fields with
 * empty strings.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MVirtualNutritionPopup(
    val icon: String,
    val title: String,
    val description: String
): Serializable{
    constructor(): this(
        icon="",
        title="",
        description=""
    )
}
