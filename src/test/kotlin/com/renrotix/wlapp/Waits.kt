package com.renrotix.wlapp

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds: the config and the repositories work on
 * Dispatchers.IO and come back to the main thread.
 */
fun <T> waitFor(seconds: Int = 20, done: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("nothing came within $seconds s")
}
