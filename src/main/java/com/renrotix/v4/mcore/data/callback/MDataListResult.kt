package com.renrotix.v4.mcore.data.callback

/**
 * Success may hold an empty list; Failure's Nothing fits any T.
 */
sealed class MDataListResult<out T> {
    data class Success<out T>(val data: List<T>) : MDataListResult<T>()
    data class Failure(val e: Exception) : MDataListResult<Nothing>()

    /**
     * Maps the list of a Success; a Failure passes through unchanged.
     */
    fun <R> map(transform: (List<T>) -> List<R>): MDataListResult<R> = when (this) {
        is Success -> Success(transform(data))
        is Failure -> this
    }
}
