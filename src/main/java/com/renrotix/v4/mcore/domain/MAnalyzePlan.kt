package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Análisis del plan: promedios por clínica, cobertura y deducible, y las clínicas contadas.
 */
data class MAnalyzePlan(
    val averageClinics: List<MAverageClinics>? = emptyList(),
    val averageCovered: List<MAverageCovered>? = emptyList(),
    val averageDeductibles: List<MAverageDeductible>? = emptyList(),
    val totalClinics: List<String> = emptyList()
) : Serializable
