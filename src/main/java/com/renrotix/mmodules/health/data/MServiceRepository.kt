/*
 * Loads the services of the session's plan on the IO dispatcher and converts each DTO with
 * toMService.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Servicios del plan en sesión (consultas, emergencias, ...).
 */
class MServiceRepository : MRemoteRepository() {

    /**
     * Built once, on first use, from secureRemote.
     */
    private val service: MServiceEndPoints by lazy { secureRemote.createService(MServiceEndPoints::class.java) }

    suspend fun fetchServices(): MDataListResult<MService> = withContext(Dispatchers.IO) {
        try {
            service.getServices(requiredSessionParameters()).processDataResponse().map { list -> list.map { it.toMService() } }
        } catch (e: Exception) {
            // Exceptions from the call or from processing its response come back as a Failure.
            MDataListResult.Failure(e)
        }
    }
}
