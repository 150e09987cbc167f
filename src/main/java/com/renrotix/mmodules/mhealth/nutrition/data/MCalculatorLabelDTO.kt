package com.renrotix.mmodules.mhealth.nutrition.data

/**
 * Data class for mapping the labels JSON structure
 * Matches the JSON structure: sex, date, size, weight, calculate, gendermale, genderfemale, messagerequired, placeholdersize, placeholderweight
 */
data class MCalculatorLabelDTO(
    val sex: String? = "",
    val date: String? = "",
    val size: String? = "",
    val weight: String? = "",
    val calculate: String? = "",
    val gendermale: String? = "",
    val genderfemale: String? = "",
    val messagerequired: String? = "",
    val placeholdersize: String? = "",
    val placeholderweight: String? = ""
) {
    /**
     * Transforms the DTO into a business domain object.
     */
    fun toCalculatorLabel(): MCalculatorLabel = MCalculatorLabel(
        sex = sex ?: "",
        date = date ?: "",
        size = size ?: "",
        weight = weight ?: "",
        calculate = calculate ?: "",
        genderMale = gendermale ?: "",
        genderFemale = genderfemale ?: "",
        messageRequired = messagerequired ?: "",
        placeholderSize = placeholdersize ?: "",
        placeholderWeight = placeholderweight ?: ""
    )
}
