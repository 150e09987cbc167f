/*
 * Fetches the session affiliate's info from an external partner backend and saves it to
 * preferences. The base URL is the one passed in, else that of the repository registered in
 * MPluginManager, else the app's WL admin URL. init turns it into urlExternal, and the lazy
 * service is only built on the first getInfo call. getInfo runs on the IO dispatcher and maps the
 * reply to an MDataResult.
 */
package com.renrotix.mmodules.maffiliate.data

import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.core.plugin.MPluginManager
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repositorio del socio externo en [baseUrl]. Sin URL usa la del repositorio que la aplicación
 * registró en [MPluginManager] y, si no hay ninguno, la URL admin WL de la app.
 */
class MAffiliateExternalRepository(
    val baseUrl: String = registeredUrl()
) : MRemoteRepository(), MAffiliateRepository {

    init {
        urlExternal = MAppApiUrls.mBackendUrl(baseUrl)
    }

    private val service: MAffiliateEndPoints by lazy {
        secureRemoteExternal.createService(MAffiliateEndPoints::class.java)
    }

    /**
     * Envía los parámetros de sesión del afiliado con el token; en éxito guarda la información
     * con saveUserInfo.
     */
    override suspend fun getInfo(): MDataResult<MAffiliateInfo> = withContext(Dispatchers.IO) {
        try {
            val response = service.getInfo(sessionAffiliateParameters())
            val body = response.body()
            // A non-200 code or a missing body fails with a bare MRemoteException, and status is
            // not read.
            if (response.code() != HttpURLConnection.HTTP_OK || body == null) {
                return@withContext MDataResult.Failure(MRemoteException())
            }
            when (body.status) {
                // Only a SUCCESS status with non-null data saves and returns Success. Null data
                // fails with body.message.
                MResponseStatus.SUCCESS.code -> body.data?.let {
                    preferences.saveUserInfo(it)
                    MDataResult.Success(it)
                } ?: MDataResult.Failure(Exception(body.message))
                // An expired token gets its own exception type, MTokenRemoteException.
                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(body.message))
                else -> MDataResult.Failure(Exception(body.message))
            }
        } catch (e: Exception) {
            // Any exception thrown by the call or its parsing is returned as a Failure.
            MDataResult.Failure(e)
        }
    }

    companion object {
        /**
         * If nothing is registered, or the registered repository is another type, the lookup or
         * cast throws and the WL admin URL is used.
         */
        private fun registeredUrl(): String = try {
            (MPluginManager.get(MAffiliateRepository::class.java) as MAffiliateExternalRepository).baseUrl
        } catch (e: Exception) {
            MDataInjector.provideAppInfo().apiUrls.wlAdminURL
        }
    }
}
