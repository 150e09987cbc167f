/*
 * Fetches the plan's functionalities from the remote common endpoints and records each opening,
 * with every call running on the IO dispatcher. The two fetch methods convert each returned item
 * with toMFunctionality. Any exception thrown inside a try, including one from building the
 * session parameters, becomes a Failure and is not thrown to the caller.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Funcionalidades del plan en sesión: las principales (Home), las hijas de una funcionalidad y el
 * registro de cada apertura.
 */
class MFunctionalityRepository : MRemoteRepository() {

    /**
     * Created on first access rather than when the repository is constructed.
     */
    private val service: MCommonEndPoints by lazy {
        wlSecureRemote.createService(MCommonEndPoints::class.java)
    }

    suspend fun fetchMainFunctionalities(): MDataListResult<MFunctionality> = withContext(Dispatchers.IO) {
        try {
            service.getFunctionalities(requiredSessionParameters()).processDataResponse().map {
                // The inner map converts each item of the returned list into the domain type.
                it.map { functionality -> functionality.toMFunctionality() }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun fetchSubFunctionalities(id: Long): MDataListResult<MFunctionality> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            // The parent id is sent as a string: 42 becomes "42".
            params["idfunctionality"] = id.toString()
            service.getSubFunctionalities(params).processDataResponse().map {
                it.map { functionality -> functionality.toMFunctionality() }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    /**
     * Records that the user opened the functionality; callers ignore the result.
     */
    suspend fun saveActionFunctionality(id: Long): MDataResult<Any> = withContext(Dispatchers.IO) {
        try {
            // Uses the affiliate session parameters, while both fetch methods use
            // requiredSessionParameters.
            val params = sessionAffiliateParameters()
            params["idfunctionality"] = id.toString()
            service.saveActionFunctionality(params).processResponse()
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
