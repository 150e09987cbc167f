/*
 * Holds history and calculator language data with its business and language ids, and is
 * Serializable.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MNutritionLanguage(
    val history: MHistoryLanguage,
    val calculator: MCalculatorLanguage,
    val businessIds: List<Long>,
    val languageId: Long
) : Serializable {
    /**
     * Empty default with new history and calculator objects, no business ids and languageId -1.
     */
    constructor() : this(MHistoryLanguage(), MCalculatorLanguage(), listOf(), -1)
}
