/*
 * Converts a nullable meal-plan language payload into MMealPlanLanguage, which has no null fields.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MMealPlanLanguageDTO(
    val content: List<MMealPlansDTO>? = listOf(),
    val idbusiness: List<Long>? = listOf(),
    val idlanguage: Long? = -1
) {
    /**
     * A null content list gives an empty list, and a null language id gives -1.
     */
    fun toMealPlanLanguage() = MMealPlanLanguage(
        content = content?.map { it.toMealPlans() } ?: listOf(),
        businessIds = idbusiness ?: listOf(),
        languageId = idlanguage ?: -1
    )
}
