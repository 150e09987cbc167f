/*
 * Holds one coverage record as strings and turns its deductible and coverage codes into display
 * text in English or Spanish. The two validate methods pick a formatter by a boolean flag. The
 * deductible formatters map a few fixed codes to phrases and otherwise prefix the raw value with
 * the symbol from currencySymbol.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Coverage data class
 */
data class MCoverage(
    val type: String = "",
    val planId: String = "",
    val coverage: String = "",
    val currency: String = "",
    val serviceId: String = "",
    val deducible: String = "",
    val companyId: String = "",
    val geoLocationId: String = "",
    val providerId: String = "",
    val provider: String = ""
) : Serializable {

    /**
     * Deductible text in English or Spanish
     */
    fun validateDeducibleFormatLanguage(isEnglish: Boolean): String {
        // A true flag selects the English text and a false flag selects the Spanish text.
        return if (isEnglish) {
            deducibleFormatLanguage()
        } else {
            deducibleFormat()
        }
    }

    /**
     * Deductible format in Spanish
     */
    fun deducibleFormat(): String {
        // Codes are matched as exact strings, so "00" falls through to else. For example,
        // deducible "50" with currency "1" gives "$ 50", and with an unknown currency it gives "
        // 50" with a leading space.
        return when (deducible) {
            "0" -> "Sin copago"
            "1" -> "Tarifa con descuento"
            "2" -> "Con deducible"
            "3" -> "Sin deducible"
            "-1" -> "1 día de hab."
            else -> "${currencySymbol()} $deducible"
        }
    }

    /**
     * Deductible format in English
     */
    fun deducibleFormatLanguage(): String {
        // Uses the same codes as deducibleFormat, so add any new code to both methods.
        return when (deducible) {
            "0" -> "No copay"
            "1" -> "Price with discount"
            "2" -> "With deductible"
            "3" -> "No deductible"
            "-1" -> "1 day room"
            else -> "${currencySymbol()} $deducible"
        }
    }

    /**
     * Get currency symbol
     */
    fun currencySymbol(): String {
        // Any code other than "0", "1" or "2" yields an empty symbol rather than an error.
        return when (currency) {
            "0" -> "S/"
            "1" -> "$"
            "2" -> "€"
            else -> ""
        }
    }

    /**
     * Coverage text in English or Spanish
     */
    fun validateCoverageFormatLanguage(isEnglish: Boolean): String {
        return if (isEnglish) {
            coverageFormatLanguage()
        } else {
            coverageFormat()
        }
    }

    /**
     * Coverage format in Spanish
     */
    fun coverageFormat(): String {
        // Only the exact string "-1" is special; any other value, such as "80", becomes "80%" with
        // no check that it is numeric.
        return if (coverage == "-1") "Vía reembolso" else "$coverage%"
    }

    /**
     * Coverage format in English
     */
    fun coverageFormatLanguage(): String {
        return if (coverage == "-1") "through refound" else "$coverage%"
    }
}
