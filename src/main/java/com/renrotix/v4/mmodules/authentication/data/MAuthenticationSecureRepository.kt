/*
 * Fetches the signed-in affiliate on the IO dispatcher, using the stored token as a Bearer header,
 * and turns the reply into an MDataResult. A success reply saves the session, and saves the health
 * plan when there is exactly one plan. Every failure, including thrown exceptions, comes back as
 * Failure instead of propagating.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MAffiliate
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MAuthenticationSecureRepository : MRemoteRepository(), MAuthenticationSecureRepositoryInterface {

    /**
     * Built on first use from the shared remote client.
     */
    private val service: MAuthenticationEndPoints by lazy {
        remote.createService(MAuthenticationEndPoints::class.java)
    }

    override suspend fun getAffiliateInfo(): MDataResult<MAffiliate> = withContext(Dispatchers.IO) {
        try {
            val response = service.getAffiliateInfo(
                "Bearer ${preferences.token()}",
                requiredParameters()
            )
            // A successful code other than 200, such as 201, falls through to the generic
            // MRemoteException.
            if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                when (response.body()?.status) {
                    MResponseStatus.SUCCESS.code -> {
                        val data = response.body()?.data?.toMAffiliate() ?: MAffiliate()
                        // A success status whose affiliate has no plans is still treated as a
                        // session error.
                        return@withContext if (data.plans.isNotEmpty()) {
                            preferences.saveSession(data)
                            // With two or more plans, none is saved here.
                            if (data.plans.size == 1) {
                                preferences.saveHealthPlan(data.plans.first())
                            }
                            MDataResult.Success(data)
                        } else {
                            MDataResult.Failure(Exception("Error de sesión de usuario."))
                        }
                    }
                    MResponseStatus.TOKEN_EXPIRED.code -> {
                        // The separate exception type lets callers recognise an expired token by
                        // its type.
                        return@withContext MDataResult.Failure(MTokenRemoteException(response.body()!!.message))
                    }
                    else -> return@withContext MDataResult.Failure(Exception(response.body()?.message))
                }
            }
            return@withContext MDataResult.Failure(MRemoteException())
        } catch (e: Exception) {
            return@withContext MDataResult.Failure(e)
        }
    }

}
