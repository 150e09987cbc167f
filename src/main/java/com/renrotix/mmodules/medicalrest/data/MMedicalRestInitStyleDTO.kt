/*
 * Nullable button-style fields that toStyle copies into MMedicalRestInitStyle, turning each null
 * into an empty string.
 */
package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestInitStyleDTO(
    val text: String? = "",
    val textColor: String? = "",
    val backgroundColor: String? = ""
) {
    fun toStyle(): MMedicalRestInitStyle {
        return MMedicalRestInitStyle(
            text = text ?: "",
            textColor = textColor ?: "",
            backgroundColor = backgroundColor ?: ""
        )
    }
}
