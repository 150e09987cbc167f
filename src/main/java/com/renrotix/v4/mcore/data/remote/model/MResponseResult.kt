package com.renrotix.v4.mcore.data.remote.model

/**
 * Outcome of a response before it is mapped to an MData*Result. The error cases use Nothing, so
 * they fit any body type.
 */
sealed class MResponseResult<out T> {
    data class Success<out T>(val body: T?) : MResponseResult<T>()
    data class TokenError(val exception: Exception) : MResponseResult<Nothing>()
    data class UnAuthorizedError(val exception: Exception) : MResponseResult<Nothing>()
    data class UnKnowError(val exception: Exception) : MResponseResult<Nothing>()
}
