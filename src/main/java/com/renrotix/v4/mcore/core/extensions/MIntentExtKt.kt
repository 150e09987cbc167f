/*
 * Creates an activity PendingIntent. On Android 12 (API 31) and later, where a mutability flag is
 * required, it adds FLAG_MUTABLE; older versions get the flags unchanged.
 */
package com.renrotix.v4.mcore.core.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

fun mGetSupportActivity(
    context: Context,
    requestCode: Int,
    intent: Intent,
    flags: Int
): PendingIntent {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            flags or PendingIntent.FLAG_MUTABLE
        )
    } else {
        PendingIntent.getActivity(context, requestCode, intent, flags)
    }
}
