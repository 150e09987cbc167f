/*
 * Runs each notification call on Dispatchers.IO with the session parameters as body and converts
 * DTOs to domain models. Both status calls pass through status() so that they map a missing record
 * the same way. Exceptions thrown while calling or mapping come back as Failure values instead of
 * propagating.
 */
package com.renrotix.mmodules.notifications.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Notificaciones del afiliado, su registro de leídas/ocultas y el número de no leídas.
 */
class MNotificationRepository : MRemoteRepository() {

    /**
     * Created from wlSecureRemote on first access and reused afterwards.
     */
    private val service: MNotificationEndPoints by lazy {
        wlSecureRemote.createService(MNotificationEndPoints::class.java)
    }

    suspend fun getNotifications(): MDataListResult<MNotification> = withContext(Dispatchers.IO) {
        try {
            service.getNotifications(requiredSessionParameters()).processDataResponse()
                .map { list -> list.map { it.toMNotification() } }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun getNotificationStatus(): MDataResult<MNotificationStatus> = withContext(Dispatchers.IO) {
        try {
            status(service.getNotificationStatus(requiredSessionParameters()).processResponse())
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    suspend fun updateNotificationStatus(idReg: Int, notificationStatus: String): MDataResult<MNotificationStatus> =
        withContext(Dispatchers.IO) {
            try {
                val params = requiredSessionParameters()
                params["idreg"] = idReg.toString()
                // Sent exactly as given; the view model builds this text as the read/hidden JSON.
                params["notificationstatus"] = notificationStatus
                status(service.updateNotificationStatus(params).processResponse())
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }

    suspend fun getCountNotification(): MDataResult<Int> = withContext(Dispatchers.IO) {
        try {
            // A Success whose count is null becomes 0, so a caller always receives a number on
            // success.
            when (val result = service.getCountNotification(requiredSessionParameters()).processResponse()) {
                is MDataResult.Success -> MDataResult.Success(result.data ?: 0)
                is MDataResult.Failure -> result
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * A Success with no data becomes a default MNotificationStatus, with idReg -1 and empty text;
     * a Failure is returned as it is.
     */
    private fun status(result: MDataResult<MNotificationStatusDTO?>): MDataResult<MNotificationStatus> = when (result) {
        is MDataResult.Success -> MDataResult.Success(result.data?.toMNotificationStatus() ?: MNotificationStatus())
        is MDataResult.Failure -> result
    }
}
