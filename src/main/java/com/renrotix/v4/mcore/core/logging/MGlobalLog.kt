package com.renrotix.v4.mcore.core.logging

import android.util.Log

/**
 * App log over android.util.Log, under one tag. Reached as MGlobalLog(), MGlobalLog.instance or
 * MGlobalLog.getInstance().
 */
class MGlobalLog {

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun v(message: String) {
        Log.v(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    companion object {
        private const val TAG = "MGlobalLog"

        // A field, not a property, so its JVM name does not clash with getInstance().
        @JvmField
        val instance = MGlobalLog()

        fun getInstance(): MGlobalLog = instance
    }
}
