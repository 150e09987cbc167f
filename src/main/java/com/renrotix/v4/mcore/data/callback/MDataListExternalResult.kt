/*
 * Outcome of a list fetch: a list plus one external value, or the exception that stopped it.
 */
package com.renrotix.v4.mcore.data.callback

sealed class MDataListExternalResult<out T, out Z> {
    data class Success<out T, out Z>(val data: List<T>, val external: Z) : MDataListExternalResult<T, Z>()
    data class Failure(val e: Exception) : MDataListExternalResult<Nothing, Nothing>()
}
