/*
 * Turns an MAnalyzePlan into summary numbers for display. Each average ignores entries that are
 * zero or negative: it sums only the positive values and divides by how many there are through
 * calculateValue. That helper rounds the result and returns 0 when no entry is positive. Range
 * helpers take the smallest first element and the largest second element across all non-empty
 * minMax lists. mCalculateProgressStatistics combines these into five cards in a fixed order, with
 * the currency taken from the first clinic.
 */
package com.renrotix.mmodules.mhealthplan.data.utils

import com.renrotix.mmodules.mhealthplan.data.MAverageAnalyzePlan
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.renrotix.v4.mcore.domain.MAverageClinics
import com.renrotix.v4.mcore.domain.MAverageCovered
import com.renrotix.v4.mcore.domain.MAverageDeductible
import com.renrotix.v4.mcore.ui.extensions.mCurrencySymbol
import kotlin.math.roundToInt

fun MAnalyzePlan.mCalculateProgressStatistics(): List<MAverageAnalyzePlan> {

    // If averageClinics is null or empty, all these stay 0, so the cards still build with zero
    // averages and a 0-to-0 range.
    var avgCoveredProv = 0
    var avgCoveredLima = 0
    var avgDeductibleProv = 0
    var avgDeductibleLima = 0
    var avgDeductibleProvMapRange = Pair(0, 0)
    var avgDeductibleLimaMapRange = Pair(0, 0)
    // Example: avgCoveredLima values 80, 0 and 90 sum to 170 over 2 positive entries, giving 85.
    averageClinics?.takeIf { it.isNotEmpty() }?.let { clinics ->
        avgCoveredLima = calculateValue(clinics .sumOf { it.avgCoveredLima.takeIf { amount -> amount > 0 } ?: 0 }, clinics .count { it.avgCoveredLima > 0})

        avgCoveredProv = calculateValue(clinics .sumOf { it.avgCoveredProv.takeIf { amount -> amount > 0 } ?: 0 }, clinics .count { it.avgCoveredProv > 0})

        avgDeductibleLima = calculateValue(clinics .sumOf { it.avgDeductibleLima.takeIf { amount -> amount > 0 } ?: 0 }, clinics .count { it.avgDeductibleLima > 0})

        avgDeductibleProv = calculateValue(clinics .sumOf { it.avgDeductibleProv.takeIf { amount -> amount > 0 } ?: 0 }, clinics .count { it.avgDeductibleProv > 0})

        val clinicAvgDeductibleLimaRange = clinics .filter { it.avgDeductibleLimaNew.minMax.isNotEmpty() } .map { it.avgDeductibleLimaNew.minMax }
        // Example: minMax lists [50, 120], [30] and [80, 200] give (30, 200); a list with one
        // element adds 0 to the max side.
        avgDeductibleLimaMapRange = Pair(clinicAvgDeductibleLimaRange.map { it.firstOrNull() ?: 0 }.minOrNull() ?: 0, clinicAvgDeductibleLimaRange.map { it.getOrNull(1) ?: 0}.maxOrNull() ?: 0 )

        val clinicAvgDeductibleProvRange = clinics .filter { it.avgDeductibleProvNew.minMax.isNotEmpty() } .map { it.avgDeductibleProvNew.minMax }
        avgDeductibleProvMapRange = Pair(clinicAvgDeductibleProvRange.map { it.firstOrNull() ?: 0 }.minOrNull() ?: 0, clinicAvgDeductibleProvRange.map { it.getOrNull(1) ?: 0}.maxOrNull() ?: 0 )
    }

    // Number of entries in totalClinics, whatever their contents.
    val totalClinics = totalClinics.size

    val currency = mCurrency()

    // Order: province and Lima coverage as percentages, then province and Lima consultation cost
    // as text with a range line, then the clinic count with no progress type.
    return mutableListOf<MAverageAnalyzePlan>().apply {
        add(
            MAverageAnalyzePlan(
                "Cobertura total\nProvincias",
                "Promedio",
                avgCoveredProv,
                MTypeProgressEnum.PERCENTAGE.type,
                "",
                "#4cff8d",
                "#10c176",
                false
            )
        )
        add(
            MAverageAnalyzePlan(
                "Cobertura total\nLima",
                "Promedio",
                avgCoveredLima,
                MTypeProgressEnum.PERCENTAGE.type,
                "",
                "#4cff8d",
                "#10c176",
                false
            )
        )
        add(
            MAverageAnalyzePlan(
                "Costo consultas\nProvincias",
                "Promedio",
                avgDeductibleProv,
                MTypeProgressEnum.TEXT.type,
                currency,
                "#43c9ff",
                "#62b3ff",
                true,
                "${currency.mCurrencySymbol()}${avgDeductibleProvMapRange.first}\na\n${currency.mCurrencySymbol()}${avgDeductibleProvMapRange.second}"
            )
        )
        add(
            MAverageAnalyzePlan(
                "Costo consultas\nLima",
                "Promedio",
                avgDeductibleLima,
                MTypeProgressEnum.TEXT.type,
                currency,
                "#43c9ff",
                "#62b3ff",
                true,
                "${currency.mCurrencySymbol()}${avgDeductibleLimaMapRange.first}\na\n${currency.mCurrencySymbol()}${avgDeductibleLimaMapRange.second}"
            )
        )
        add(
            MAverageAnalyzePlan(
                "Total de\nclínicas",
                "",
                totalClinics,
                MTypeProgressEnum.NONE.type,
                "",
                "#fd847d",
                "#ff6058",
                true
            )
        )
    }
}

/**
 * Same positive-only averaging as the clinic cards, applied over averageCovered; null or empty
 * gives 0.
 */
fun MAnalyzePlan.mCalculateAverageTotalCoverage(): Int =
    averageCovered?.takeIf { it.isNotEmpty() }?.let {
        calculateValue(it.sumOf { amount -> amount.avgCovered.takeIf { value -> value > 0 } ?: 0 }, it.count { item -> item.avgCovered > 0 })
    } ?: 0

fun MAnalyzePlan.mCalculateAverageQuery(): Int =
    averageDeductibles?.takeIf { it.isNotEmpty() }?.let { itL ->
        calculateValue(itL.sumOf { amount -> amount.avgDeductible.takeIf { value -> value > 0 } ?: 0 }, itL.count { item -> item.avgDeductible > 0 })
    } ?: 0

/**
 * Uses each entry's deductibleNew.minMax; if no entry has a non-empty list, both sides fall back
 * to 0.
 */
fun MAnalyzePlan.mCalculateAverageQueryRange(): Pair<Int, Int> = averageDeductibles?.takeIf { it.isNotEmpty() }?.let {
    val clinicAvgDeductibleRange = it .filter { itF -> itF.deductibleNew.minMax.isNotEmpty() } .map { itI -> itI.deductibleNew.minMax }
    Pair(clinicAvgDeductibleRange.map { itI -> itI.firstOrNull() ?: 0 }.minOrNull() ?: 0, clinicAvgDeductibleRange.map { itI -> itI.getOrNull(1) ?: 0}.maxOrNull() ?: 0)
} ?: Pair(0, 0)

fun MAnalyzePlan.mCalculateTotalClinics(): Int = totalClinics.size

/**
 * Falls back to an empty string when averageClinics is null or empty, or when the first clinic has
 * no currency.
 */
fun MAnalyzePlan.mCurrency(): String = averageClinics?.firstOrNull()?.currency ?: ""

/**
 * Example: calculateValue(170, 3) is 56.67, which rounds to 57; a divider of 0 or less returns 0
 * instead of dividing.
 */
fun calculateValue(dividend: Int, divider: Int): Int = if (divider > 0) (dividend / divider.toDouble()).roundToInt() else 0
