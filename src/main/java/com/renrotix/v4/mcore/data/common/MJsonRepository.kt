package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.client.MRemoteClient
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Configuración JSON de una funcionalidad (MUrlEnum.URL_JSON / URL_INIT). Cada llamador pasa la
 * clase de respuesta que espera y convierte el resultado con `as?`.
 */
class MJsonRepository : MRemoteRepository() {

    private val service: MCommonEndPoints by lazy {
        wlSecureRemote.createService(MCommonEndPoints::class.java)
    }

    /**
     * Sends the session parameters plus `idfunctionality`. Only HTTP 200 with a SUCCESS status is a
     * Success, holding the whole response parsed into [semiGenericTypeClass].
     */
    suspend fun getDataJson(
        id: Long,
        urlPath: String,
        semiGenericTypeClass: Class<out MResponse>
    ): MDataResult<Any?> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["idfunctionality"] = id.toString()
            val response = service.getDataJson(urlPath, params)
            if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                val body = response.body()?.string()?.let {
                    MRemoteClient.moshi.adapter<MResponse>(semiGenericTypeClass).fromJson(it)
                }
                when (body?.status) {
                    MResponseStatus.SUCCESS.code -> MDataResult.Success(body)
                    MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(body?.message))
                    else -> MDataResult.Failure(Exception(body?.message))
                }
            } else MDataResult.Failure(MRemoteException())
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
