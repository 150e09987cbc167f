/*
 * Maps the record to MNotificationStatus, using -1 and empty text for missing fields.
 */
package com.renrotix.mmodules.notifications.data

data class MNotificationStatusDTO(
    val idreg: Int?,
    val notificationstatus: String?
) {
    fun toMNotificationStatus() = MNotificationStatus(idreg ?: -1, notificationstatus.orEmpty())
}
