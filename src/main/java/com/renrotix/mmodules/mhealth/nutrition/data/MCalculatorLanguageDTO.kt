package com.renrotix.mmodules.mhealth.nutrition.data

/**
 * Data class for mapping the language JSON structure
 * @property title The title displayed in this language
 * @property labels The labels dictionary in this language
 * @property result The result section in this language
 * @property description The description text in this language
 */
data class MCalculatorLanguageDTO(
    val title: String? = "",
    val labels: MCalculatorLabelDTO? = MCalculatorLabelDTO(),
    val result: MCalculatorResultDTO? = MCalculatorResultDTO(),
    val description: String? = ""
) {
    /**
     * Transforms the DTO into a business domain object.
     */
    fun toCalculatorLanguage(): MCalculatorLanguage = MCalculatorLanguage(
        title = title ?: "",
        labels = labels?.toCalculatorLabel() ?: MCalculatorLabel(),
        result = result?.toCalculatorResult() ?: MCalculatorResult(),
        description = description ?: ""
    )
}
