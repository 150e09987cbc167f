/*
 * Immutable, Serializable record of one nutrition entry's display strings, all non-null.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MVirtualNutritionItem(
    val icon: String,
    val link: String,
    val title: String,
    val subtitle: String,
    val backgroundBox: String
): Serializable{
    /**
     * No-argument constructor sets every field to an empty string.
     */
    constructor(): this(
        icon ="",
        link = "",
        title = "",
        subtitle = "",
        backgroundBox = ""
    )

}
