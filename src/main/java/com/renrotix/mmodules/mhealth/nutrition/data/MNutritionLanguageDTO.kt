/*
 * Maps a nullable nutrition language payload, whose calculator field is named calculador, to
 * MNutritionLanguage.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MNutritionLanguageDTO(
    val history: MHistoryLanguageDTO? = MHistoryLanguageDTO(),
    val calculador: MCalculatorLanguageDTO? = MCalculatorLanguageDTO(),
    val idbusiness: List<Long>? = listOf(),
    val idlanguage: Long? = -1
) {
    /**
     * Null history or calculator falls back to a new default object, and null ids fall back to an
     * empty list and -1.
     */
    fun toTipLanguage() = MNutritionLanguage(
        history = history?.toHistoryLanguage() ?: MHistoryLanguage(),
        calculator = calculador?.toCalculatorLanguage() ?: MCalculatorLanguage(),
        businessIds = idbusiness ?: listOf(),
        languageId = idlanguage ?: -1
    )
}
