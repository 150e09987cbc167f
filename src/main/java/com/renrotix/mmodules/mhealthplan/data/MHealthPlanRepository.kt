/*
 * Fetches the plan analysis from a remote endpoint on the IO dispatcher and wraps the outcome in
 * MDataResult. Each call builds session parameters, sends them through the lazily created service,
 * and then checks the HTTP status and the body's status code to pick Success or Failure. Any
 * exception thrown along the way also becomes a Failure.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MHealthPlanRepository : MRemoteRepository() {

    /**
     * Built once, on first access, from secureRemote; later calls reuse the same instance.
     */
    private val service: MHealthPlanEndPoints by lazy {
        secureRemote.createService<MHealthPlanEndPoints>(MHealthPlanEndPoints::class.java)
    }

    suspend fun getAnalyzePlan(): MDataResult<MAnalyzePlan> = withContext(Dispatchers.IO) {
        val params = requiredSessionParameters()
        params["idsupplier"] = ""
        return@withContext try {
            val response = service.getAnalyzePlan(params)
            // Any 2xx code other than 200 is still treated as an error and gives a generic
            // MRemoteException.
            return@withContext if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                val analyzeResponse = response.body()
                when(analyzeResponse?.status){
                    MResponseStatus.SUCCESS.code ->{
                        // Null data falls back to a default MAnalyzePlanDTO; data of another type
                        // throws ClassCastException, which the catch below turns into a Failure.
                        MDataResult.Success((analyzeResponse.data as MAnalyzePlanDTO? ?: MAnalyzePlanDTO()).toAnalyzePlan())
                    }
                    // An expired token is reported as MTokenRemoteException, not the plain
                    // Exception used for other statuses.
                    MResponseStatus.TOKEN_EXPIRED.code ->{
                        val exception = MTokenRemoteException(
                            analyzeResponse.message
                        )
                        MDataResult.Failure(exception)
                    }
                    else ->{
                        // A null body also lands here because its status is null, and the message
                        // is then null too.
                        MDataResult.Failure(Exception(analyzeResponse?.message))
                    }
                }
            } else MDataResult.Failure(MRemoteException())
        } catch (e: Exception) {
            // Network and parsing errors surface as Failure instead of propagating out of the
            // suspend call.
            MDataResult.Failure(e)
        }
    }
}
