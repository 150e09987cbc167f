package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.renrotix.v4.mcore.ui.R

/**
 * Extension function for [String] that returns a valid color as an integer.
 *
 * It attempts to parse the string (containing a color hex code or name) using [Color.parseColor].
 * If parsing fails, it retrieves a default color from the context using the [R.color.colorPrimary] resource.
 *
 * @param context The context used to retrieve the default color if needed.
 * @return The valid color as an integer.
 */
fun String.mValidColor(context: Context): Int {
    return try {
        // Any parse failure falls back to colorPrimary, for example "#12AB" (wrong length) or an
        // unknown color name.
        Color.parseColor(this)
    } catch (e: Exception) {
        // Fallback to the default primary color provided by the context.
        ContextCompat.getColor(context, R.color.colorPrimary)
    }
}

/**
 * Transforms a color string by replacing the '#' character with a specified opacity value.
 *
 * Note: This function is private because it is intended for internal use only.
 *
 * @param color The original color string, typically in hex format.
 * @param opacity The opacity value to use (in hex format) replacing the '#' character (default is "FF").
 * @return The transformed color string, or the original string if it doesn't contain '#'.
 */
private fun colorWithTransparency(color: String?, opacity: String = "FF"): String? {
    // Every '#' is replaced, not only a leading one. With "#1A2B3C" and "CC" the result is
    // "CC1A2B3C". A null input, or one without '#', is returned unchanged.
    return if (color?.contains("#") == true) {
        color.replace("#", opacity)
    } else {
        color
    }
}

/**
 * Extension function for [String] that returns a pair of colors.
 *
 * - The first element is the color parsed from the string using [Color.parseColor].
 * - The second element is the color with the specified transparency applied.
 *
 * If parsing fails, the default color (provided via [defaultColor]) is used for the first element,
 * and [Color.WHITE] is used for the second element.
 *
 * @param defaultColor A fallback color (as a string) to use if the original string cannot be parsed.
 * @param opacity The opacity value to use (in hex format) for transforming the color (default is "CC").
 * @return A [Pair] containing the original color and the transparent version.
 */
fun String?.mValidPairColor(defaultColor: String, opacity: String = "CC"): Pair<Int, Int> {
    return try {
        val originalColor = Color.parseColor(this)
        // The '#' is put back in front, so "#1A2B3C" becomes "#CC1A2B3C", with alpha 0xCC. An
        // 8-digit "#AARRGGBB" input gives 10 hex digits, which fails to parse and yields the
        // default pair. A color name has no '#' and fails the same way.
        val transparentColor = Color.parseColor("#${colorWithTransparency(this, opacity)}")
        originalColor to transparentColor
    } catch (e: Exception) {
        // Handle invalid color format, and use the provided default color.
        Color.parseColor(defaultColor) to Color.WHITE
    }
}

/**
 * Tints the drawable with [color] using the blend [mode] (e.g. SRC_IN keeps its shape).
 */
fun Drawable.mColorFilter(color: Int, mode: BlendModeCompat) {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
}

/**
 * Tints the image with [color] using the blend [mode].
 */
fun ImageView.mColorFilter(color: Int, mode: BlendModeCompat) {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
}
