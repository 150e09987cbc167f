/*
 * Fetches FAQs from the remote service on the IO dispatcher and converts the response into domain
 * language groups. The Retrofit service is built lazily from secureRemote on first use. The
 * request body starts from the session parameters, with the current plan's insurer id added. An
 * exception thrown by the call or by response processing becomes a Failure instead of propagating.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MFaqLanguage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MFaqRepository : MRemoteRepository(){

    private val service: MFaqEndPoints by lazy {
        secureRemote.createService(MFaqEndPoints::class.java)
    }

    suspend fun fetchFaqs(): MDataListResult<MFaqLanguage> {

        return withContext(Dispatchers.IO)
        {
            val parameters = requiredSessionParameters()

            // Set Params
            val currentPlan = mCurrentPlan()
            // With no current plan, or a null insurer id, this sends the text "null".
            parameters["idinsurancecarrier"] = currentPlan?.insurerId.toString()

            try {

                val response = service.getFaqs(parameters)
                return@withContext when (val result = processDataResponse(response)) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toFaqLanguage() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }

            }catch (e: Exception)
            {
                MDataListResult.Failure(e)
            }

        }

    }

}
