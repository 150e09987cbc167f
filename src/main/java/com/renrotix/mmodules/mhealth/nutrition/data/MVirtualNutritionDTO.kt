/*
 * Transfer object turned by toVirtualNutrition into the serializable model, converting each item
 * and the popup through their own mappers.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MVirtualNutritionDTO(
    val items: List<MVirtualNutritionItemDTO>? = emptyList(),
    val popup: MVirtualNutritionPopupDTO? = MVirtualNutritionPopupDTO()
){

    fun toVirtualNutrition(): MVirtualNutrition{
        return MVirtualNutrition(
            items = this.items?.map{
                it.toVirtualNutritionItem()
            } ?: emptyList(),
            popup = this.popup?.toVirtualNutritionalPopup() ?: MVirtualNutritionPopup()
        )
    }

}
