package com.renrotix.mmodules.mhealth.nutrition.data

/**
 * A history row: the diagnosis and the labels that name its level.
 */
data class MNutritionalDiagnosisLabels(
    val diagnosis: MNutritionalDiagnosis,
    val label: MHistoryLanguage
)
