/*
 * Popup transfer object with nullable fields that converts into the non-null popup model.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MPopupLanguageDTO (
    val description: String? = "",
    val textbuttonaccept: String? = "",
    val textbuttondelete: String? = ""
){

    /**
     * Each null field becomes an empty string in the result.
     */
    fun toPopup(): MPopupLanguage =
        MPopupLanguage(
            description = this.description ?: "",
            textButtonAccept = this.textbuttonaccept ?: "",
            textButtonDelete = this.textbuttondelete ?: ""
        )
}
