/*
 * Serializable popup text: a description plus accept and delete button labels.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MPopupLanguage(
    val description: String,
    val textButtonAccept: String,
    val textButtonDelete: String
) : Serializable {

    /**
     * Sets all three fields to empty strings.
     */
    constructor(): this (
        description = "",
        textButtonAccept = "",
        textButtonDelete = ""
    )

}
