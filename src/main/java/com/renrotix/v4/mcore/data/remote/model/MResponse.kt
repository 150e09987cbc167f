/*
 * Base envelope with a numeric status and an optional message, plus helpers that classify status
 * against MResponseStatus codes.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MResponse(
    val status: Int,
    val message: String?,
    ){
    fun getStatusCode(): MResponseStatus {
        // An unmatched status maps to UNKNOWN, but isUnknownError checks only the exact code.
        return MResponseStatus.values().firstOrNull { it.code == status } ?: MResponseStatus.UNKNOWN
    }
    fun isSuccessful(): Boolean {
        return status == MResponseStatus.SUCCESS.code
    }
    fun isUnAuthorized(): Boolean {
        return status == MResponseStatus.UNAUTHORIZED.code
    }
    fun isUnknownError(): Boolean {
        return status == MResponseStatus.UNKNOWN.code
    }
}
