/*
 * Tip transfer object converted by toTip into a tip model, with img mapped to image, titulo to
 * title and categoria to category.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

/**
 * Defaults are empty strings, but the types still allow an explicit null, which toTip handles.
 */
data class MTipNutritionDTO(
    val img: String? = "",
    val link: String? = "",
    val titulo: String? = "",
    val categoria: String? = ""
){
    /**
     * Null fields become empty strings.
     */
    fun toTip(): MTipNutrition =
        MTipNutrition(
            image = this.img ?: "",
            link = this.link ?: "",
            title = this.titulo ?: "",
            category = this.categoria ?: ""
        )
}
