/*
 * Nullable form of the nutrition home data, mapped field by field into MHomeNutrition.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MHomeNutritionDTO(
    val text: String? = "",
    val image: String? = "",
    val title: String? = "",
    val number : String? = "",
    val colorText: String? = "",
    val description: String? ="",
    val backgroundbutton: String? = ""

) {
    /**
     * Arguments are positional, so their order must match MHomeNutrition's constructor; a null
     * backgroundbutton yields backgroundButton = "".
     */
    fun toHomeNutrition() = MHomeNutrition(
        text ?: "",
        image ?: "",
        title ?: "",
        number ?: "",
        colorText ?: "",
        description ?: "",
        backgroundbutton ?: ""
    )

}
