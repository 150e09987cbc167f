/*
 * Maps a notification payload to MPayload: a missing action becomes DEFAULT's, missing ids become
 * -1 and a missing url becomes empty.
 */
package com.renrotix.mmodules.notifications.data

data class MPayloadDTO(
    val action: Int? = null,
    val idfunctionality: Long? = null,
    val idnews: Int? = null,
    val url: String? = null
) {
    fun toMPayload(): MPayload = MPayload(
        action ?: MNotificationTypeEnum.DEFAULT.action,
        idfunctionality ?: -1,
        idnews ?: -1,
        url.orEmpty()
    )
}
