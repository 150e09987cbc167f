package com.renrotix.v4.mcore.data.callback

/**
 * Success may hold an empty list; Failure's Nothing fits any T.
 */
sealed class MDataListResult<out T> {
    data class Success<out T>(val data: List<T>) : MDataListResult<T>()
    data class Failure(val e: Exception) : MDataListResult<Nothing>()
}
