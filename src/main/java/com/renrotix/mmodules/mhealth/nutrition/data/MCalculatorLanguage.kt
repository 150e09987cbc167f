package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

/**
 * Model class for a specific language
 * @property title The title displayed in this language
 * @property labels The labels dictionary in this language
 * @property result The result section in this language
 * @property description The description text in this language
 */
data class MCalculatorLanguage(
    val title: String = "",
    val labels: MCalculatorLabel = MCalculatorLabel(),
    val result: MCalculatorResult = MCalculatorResult(),
    val description: String = ""
): Serializable
