/*
 * Helpers that turn raw numbers and strings into UI values: sizes scaled by the system display
 * density, two-digit padding, clock-style time, singular or plural words, currency symbols by
 * code, and lenient number parsing that falls back to zero.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

val Int.mDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.mPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.mFormatNumber() = if (this in 0..9) "0$this" else "$this"
fun Long.mFormatNumber() = if (this in 0..9) "0$this" else "$this"

/**
 * Takes milliseconds: 3723456 gives 01:02:03.456, and hours wrap at 24.
 */
fun Long.mFormatTimeHHmmssSSS() = String.format(
    "%02d:%02d:%02d.%03d",
    this / (1000 * 60 * 60) % 24,
    this / (1000 * 60) % 60,
    this / 1000 % 60,
    this % 1000
)

fun Int.mSingularOrPlural(singularWord: String, termination: String = "s") =
       if (this > 1) singularWord + termination else singularWord

/**
 * Zero stays unpadded with a trailing space ("0 item "), 1 gives "01 item " and 3 gives "03
 * items".
 */
fun Int.mSingularOrPluralFormat(singularWord: String, termination: String = "s") =
    if (this == 0) "$this $singularWord " else if (this > 1) "${this.mFormatNumber()} $singularWord$termination" else "${this.mFormatNumber()} $singularWord "


fun String.mCurrencySymbol(): String {
    return when (this) {
        "0" -> "S/" //Soles, Perú
        "1" -> "$" // USD, United States
        "2" -> "\u20AC" // EUROS
        else -> ""
    }
}

fun String.mToDouble(): Double {
    toIntOrNull()?.let { return it.toDouble() }
    toDoubleOrNull()?.let { return it }
    return 0.0
}

fun String.mToInt(): Int {
    toIntOrNull()?.let { return it }
    // This step handles decimal text, so "2.5" rounds to 3.
    toDoubleOrNull()?.let { return it.roundToInt() }
    return 0
}
