/*
 * Transfer form of a tip group with nullable fields, converted by toTipLanguage into the
 * serializable model.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MTipNutritionLanguageDTO (
    val content: List<MTipNutritionDTO>? = emptyList(),
    val idbusiness : List<Long>? = emptyList(),
    val idlanguage: Long? = -1
){
    fun toTipLanguage(): MTipNutritionLanguage{
        return MTipNutritionLanguage(
            content = this.content?.map {
                it.toTip()
            } ?: emptyList(),
            businessIds = this.idbusiness ?: emptyList(),
            languageId = this.idlanguage ?: -1
        )
    }
}
