package com.renrotix.v4.mcore.data.remote.model

/**
 * Codes of the `status` field of the response envelope `{status, message, data}`.
 * UNKNOWN, UNAUTHORIZED and TOKEN_EXPIRED match the values processDataResponse checks.
 */
enum class MResponseStatus(val code: Int) {
    SUCCESS(200),
    TOKEN_EXPIRED(401),
    UNAUTHORIZED(101),
    USER_UNAUTHORIZED(403),
    UNKNOWN(100)
}
