package com.renrotix.v4.mcore.ui.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Convierte un texto que contiene etiquetas HTML en un objeto [Spanned] capaz de mantener
 * el formato HTML (por ejemplo negritas, italica, viñetas seguras, etc.) en TextView.
 *
 * @return el [Spanned] obtenido a partir del texto.
 */
@Suppress("DEPRECATION")
fun String.mToHtmlSupport(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FROM_HTML_MODE_LEGACY matches the one-argument call used below API 24, so output is the
        // same on all versions.
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
