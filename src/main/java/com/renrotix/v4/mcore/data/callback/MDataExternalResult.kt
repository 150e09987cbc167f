/*
 * Carries a data call outcome: a value with an external companion, or the caught exception.
 */
package com.renrotix.v4.mcore.data.callback

sealed class MDataExternalResult<out T, out Z> {
    data class Success<out T, out Z>(val data: T, val external: Z) : MDataExternalResult<T, Z>()
    data class Failure(val e: Exception) : MDataExternalResult<Nothing, Nothing>()
}
