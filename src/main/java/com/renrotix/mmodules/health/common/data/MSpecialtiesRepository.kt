/*
 * Loads all specialties on the IO dispatcher and maps each DTO with toSpecialty; any exception
 * comes back as a Failure.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Todas las especialidades médicas (filtros de médicos y búsqueda por horarios).
 */
class MSpecialtiesRepository : MRemoteRepository() {

    /**
     * Created on the first fetch, not when the repository is built.
     */
    private val service: MCommonPoints by lazy { secureRemote.createService(MCommonPoints::class.java) }

    suspend fun fetchSpecialties(): MDataListResult<MSpecialty> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            // The supplier filter is fixed here, so callers pass no arguments.
            params["idsupplier"] = "-1"
            service.getSpecialties(params).processDataResponse().map { list -> list.map { it.toSpecialty() } }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
