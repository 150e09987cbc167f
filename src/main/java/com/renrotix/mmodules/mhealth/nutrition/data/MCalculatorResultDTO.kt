package com.renrotix.mmodules.mhealth.nutrition.data

/**
 * Data class for mapping the result JSON structure
 * @property max_weight Maximum recommended weight
 * @property min_weight Minimum recommended weight
 * @property descriptionresult Description text for the result
 */
data class MCalculatorResultDTO(
    val max_weight: String? = "",
    val min_weight: String? = "",
    val descriptionresult: String? = ""
) {
    /**
     * Transforms the DTO into a business domain object.
     */
    fun toCalculatorResult(): MCalculatorResult = MCalculatorResult(
        maxWeight = max_weight ?: "",
        minWeight = min_weight ?: "",
        descriptionResult = descriptionresult ?: ""
    )
}
