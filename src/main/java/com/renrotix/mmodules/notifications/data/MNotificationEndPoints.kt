/*
 * Retrofit declarations for the notification calls, all suspending POSTs with a string-map body:
 * the list, the read/hidden record, its update and the unread count.
 */
package com.renrotix.mmodules.notifications.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MNotificationEndPoints {
    @POST("services/public/api/get_notifications")
    suspend fun getNotifications(@Body raw: MutableMap<String, String>): Response<MDataResponse<MNotificationDTO>>

    /**
     * Returns the affiliate's read/hidden record, the same DTO the update answers with.
     */
    @POST("services/public/api/get_notificationstatus")
    suspend fun getNotificationStatus(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MNotificationStatusDTO>>

    /**
     * Guarda las listas completas de leídas y ocultas del registro idreg.
     */
    @POST("services/public/api/update_notificationstatus")
    suspend fun updateNotificationStatus(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MNotificationStatusDTO>>

    /**
     * The data may be null; the repository turns a null count into 0.
     */
    @POST("services/public/api/get_countnotification")
    suspend fun getCountNotification(@Body raw: MutableMap<String, String>): Response<MObjectResponse<Int?>>
}
