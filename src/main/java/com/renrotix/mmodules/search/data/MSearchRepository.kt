/*
 * Runs the search request on Dispatchers.IO and turns every outcome into an MDataResult. The
 * session parameters plus the query and insurer id are posted. A successful response with no data
 * becomes an empty MSearch, and any thrown exception becomes a Failure.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Buscador general del plan en sesión.
 */
class MSearchRepository : MRemoteRepository() {

    /**
     * Created on first use, so the service is only built once a search is made.
     */
    private val service: MSearchEndPoints by lazy { secureRemote.createService(MSearchEndPoints::class.java) }

    suspend fun search(query: String): MDataResult<MSearch> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["query"] = query
            // With no current plan, toString on the null id sends the text "null".
            params["idinsurancecarrier"] = mCurrentPlan()?.insurerId.toString()
            when (val result = service.search(params).processResponse()) {
                is MDataResult.Success -> MDataResult.Success(result.data?.toMSearch() ?: MSearch())
                is MDataResult.Failure -> result
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
