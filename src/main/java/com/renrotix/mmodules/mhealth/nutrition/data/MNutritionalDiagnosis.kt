package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

/**
 * One IMC calculation of the affiliate. level follows ClassificationIMCEnum (0..3); date is
 * "yyyy-MM-dd HH:mm:ss"; the weights are the healthy range for the height given.
 */
data class MNutritionalDiagnosis(
    val id: Long = -1,
    val imc: String = "",
    val level: Int = -1,
    val date: String = "",
    val weightMin: String = "",
    val weightMax: String = ""
) : Serializable
