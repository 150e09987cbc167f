/*
 * Maps a nullable meal-plan entry payload to MMealPlans.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MMealPlansDTO(
    val url: String? = "",
    val titulo: String? = "",
    val img_doc: String? = "",
    val img_flecha: String? = ""
) {
    /**
     * Each null string becomes an empty string, so the result has no null fields.
     */
    fun toMealPlans() = MMealPlans(
        url = url ?: "",
        title = titulo ?: "",
        imageStart = img_doc ?: "",
        imageEnd = img_flecha ?: ""
    )
}
