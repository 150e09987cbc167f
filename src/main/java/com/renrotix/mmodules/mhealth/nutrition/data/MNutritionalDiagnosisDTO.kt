/*
 * The DTO mirrors the server's IMC record with nullable fields. toNutritionalDiagnosis replaces
 * each null with -1 or "" and renames weightmin and weightmax.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MNutritionalDiagnosisDTO(
    val id: Long? = -1,
    val imc: String? = "",
    val level: Int? = -1,
    val date: String? = "",
    val weightmin: String? = "",
    val weightmax: String? = ""
) {
    fun toNutritionalDiagnosis() = MNutritionalDiagnosis(
        id = id ?: -1,
        imc = imc ?: "",
        level = level ?: -1,
        date = date ?: "",
        weightMin = weightmin ?: "",
        weightMax = weightmax ?: ""
    )
}
