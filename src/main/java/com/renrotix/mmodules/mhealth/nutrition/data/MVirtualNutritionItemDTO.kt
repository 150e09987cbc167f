/*
 * Nullable counterpart of MVirtualNutritionItem whose properties default to empty strings when
 * omitted.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MVirtualNutritionItemDTO(
    val icon: String? = "",
    val link: String? = "",
    val title: String? = "",
    val subtitle: String? = "",
    val backgroundBox: String? = ""
){
    /**
     * Replaces each null field with an empty string when building the non-null item.
     */
    fun toVirtualNutritionItem() = MVirtualNutritionItem(
        icon = this.icon ?: "",
        link = this.link ?: "",
        title = this.title ?: "",
        subtitle = this.subtitle ?: "",
        backgroundBox = this.backgroundBox ?: ""
    )
}
