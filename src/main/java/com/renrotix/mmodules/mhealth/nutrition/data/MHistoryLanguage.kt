/*
 * Holds the non-null, serializable history screen text: a title, four labels, a description and
 * the delete popup's text.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MHistoryLanguage(
    val title: String,
    val label1 : String,
    val label2 : String,
    val label3 : String,
    val label4 : String,
    val description : String,
    val popupDelete: MPopupLanguage
) : Serializable {
    /**
     * Fills every string with empty text and uses a default popup.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        MPopupLanguage()
    )
}
