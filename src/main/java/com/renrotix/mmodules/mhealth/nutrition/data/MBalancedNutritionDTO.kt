/*
 * Nullable transport form of a nutrition entry, which toBalancedNutrition converts into
 * MBalancedNutrition.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MBalancedNutritionDTO(
    val titulo: String? = "",
    val imgPreview: String? = "",
    val adjuntos: List<MBalancedNutritionAdjunctDTO>? = emptyList(),
    val idbusiness: List<Long>? = emptyList(),
    val idlanguage: Long? = -1
) {
    /**
     * Each attachment is converted through toAdjunct; a null attachment list becomes empty, and a
     * null language id becomes -1, the same as the model's default.
     */
    fun toBalancedNutrition() = MBalancedNutrition(
        title = titulo.orEmpty(),
        image = imgPreview.orEmpty(),
        adjunct = adjuntos?.map { it.toAdjunct() }.orEmpty(),
        businessIds = idbusiness.orEmpty(),
        languageId = idlanguage ?: -1,
    )
}
