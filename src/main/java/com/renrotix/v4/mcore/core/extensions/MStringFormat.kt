/*
 * Capitalizes text for display: mCapitalize lowercases everything and capitalizes each piece,
 * while mCapitalizeLocale only uppercases the first character.
 */
package com.renrotix.v4.mcore.core.extensions

import java.util.Locale

/**
 * Pieces are rejoined with single spaces whatever the limiter, so "foo-BAR" with limiter "-" gives
 * "Foo Bar"; trim removes the space added after the last piece.
 */
fun String.mCapitalize(limiter: String = " "): String = this
    .lowercase()
    .split(limiter)
    .toMutableList()
    .fold("") { string, after ->
        var finalWord = after
        if (finalWord.isNotEmpty()) {
            finalWord =
                finalWord[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else "$it" } +
                    finalWord.substring(
                        1
                    )
        }
        "$string$finalWord "
    }.trim()

/**
 * The rest of the string keeps its case, so "hELLO" gives "HELLO"; if anything in the try throws,
 * the receiver comes back unchanged.
 */
fun String.mCapitalizeLocale(locale: Locale = Locale.getDefault()): String {
    var finalWord = ""
    try {
        finalWord = this
        if (finalWord.isNotEmpty()) {
            finalWord =
                finalWord[0].let { if (it.isLowerCase()) it.titlecase(locale) else "$it" } +
                    finalWord.substring(
                        1
                    )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return finalWord
}

/**
 * Rounds to two decimals with a dot, whatever the device locale: 22.857 gives "22.86".
 */
fun Double.mTwoDecimal(): String = String.format(Locale.US, "%.2f", this)
