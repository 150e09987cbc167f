/*
 * Nullable popup fields that default to empty strings when omitted.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MVirtualNutritionPopupDTO(
    val icon: String? = "",
    val title: String? = "",
    val description: String? = ""
){
    /**
     * Nulls become empty strings in the returned popup.
     */
    fun toVirtualNutritionalPopup()= MVirtualNutritionPopup(
        icon = this.icon ?: "",
        title = this.title ?: "",
        description = this.description ?: ""
    )
}
