/*
 * Holds seven non-null, serializable strings for nutrition home content, including text, image,
 * number, colour and button background.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MHomeNutrition (
    val text : String,
    val image: String,
    val title : String,
    val number: String,
    val colorText: String,
    val description:String,
    val backgroundButton:String
):
    Serializable {
    /**
     * Sets all seven fields to empty text.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
}
