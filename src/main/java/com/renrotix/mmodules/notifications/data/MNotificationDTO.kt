/*
 * Maps a nullable, Moshi-parsed notification record to MNotification, filling every missing field
 * with a default.
 */
package com.renrotix.mmodules.notifications.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MNotificationDTO(
        val idnotification: Int?,
        val message: String?,
        val payload: MPayloadDTO?,
        val idowner: String?,
        val image: String?,
        val created_at: String?,
        val category: String?,
) {
    constructor() : this(-1, "", MPayloadDTO(), "", "", "", "")

    /**
     * A null idnotification becomes -1, null strings become empty and a null payload becomes
     * MPayload(). statusView always starts false because the record carries no such field.
     */
    fun toMNotification(): MNotification{
        return MNotification(
                idnotification ?: -1,
                message ?: "",
                payload?.toMPayload() ?: MPayload(),
                idowner ?: "",
                image ?: "",
                created_at ?: "",
                false,
                category ?: "",
        )
    }
}
