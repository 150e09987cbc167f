package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

/**
 * Model class for the result section of the Calculator
 * @property maxWeight Maximum recommended weight
 * @property minWeight Minimum recommended weight
 * @property descriptionResult Description text for the result
 */
data class MCalculatorResult(
    val maxWeight: String = "",
    val minWeight: String = "",
    val descriptionResult: String = ""
) : Serializable
