package com.renrotix.mmodules.mhealth.nutrition.data

data class MTipNutritionDTO(
    val img: String? = "",
    val link: String? = "",
    val titulo: String? = "",
    val categoria: String? = ""
){
    /**
     * Null fields become empty strings; the field names carry over unchanged.
     */
    fun toTip(): MTipNutrition =
        MTipNutrition(
            img = this.img ?: "",
            link = this.link ?: "",
            titulo = this.titulo ?: "",
            categoria = this.categoria ?: ""
        )
}
