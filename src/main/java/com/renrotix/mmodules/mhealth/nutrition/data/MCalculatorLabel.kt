/*
 * Serializable display strings for a calculator form: field labels, the two gender options, a
 * required-field message and input placeholders, each empty by default.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MCalculatorLabel(
    val sex: String = "",
    val date: String = "",
    val size: String = "",
    val weight: String = "",
    val calculate: String = "",
    val genderMale: String = "",
    val genderFemale: String = "",
    val messageRequired: String = "",
    val placeholderSize: String = "",
    val placeholderWeight: String = "",
) : Serializable
