/*
 * Nullable transport record for one attachment; toAdjunct turns it into MBalancedNutritionAdjunct,
 * replacing each null field with an empty string.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MBalancedNutritionAdjunctDTO(
    val titulo: String? = "",
    val img_pdf: String? = "",
    val urlDescarga: String? = ""
) {
    fun toAdjunct() = MBalancedNutritionAdjunct(
        title = titulo.orEmpty(),
        image = img_pdf.orEmpty(),
        url = urlDescarga.orEmpty()
    )
}
