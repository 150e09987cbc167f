package com.renrotix.v4.mcore.ui.recyclerview

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * [DividerItemDecoration] drawn with the [drawable] resource instead of the theme's divider.
 */
class MDividerItemDecoration(
    context: Context,
    orientation: Int,
    @DrawableRes drawable: Int
) : DividerItemDecoration(context, orientation) {

    init {
        ContextCompat.getDrawable(context, drawable)?.let { setDrawable(it) }
    }
}
