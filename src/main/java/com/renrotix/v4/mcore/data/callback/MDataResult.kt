/*
 * Outcome of a data call: either the value or the exception raised.
 */
package com.renrotix.v4.mcore.data.callback

sealed class MDataResult<out T> {
    data class Success<out T>(val data: T) : MDataResult<T>()
    data class Failure(val e: Exception) : MDataResult<Nothing>()
}
