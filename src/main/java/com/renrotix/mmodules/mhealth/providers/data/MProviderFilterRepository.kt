/*
 * The repository loads the options of the provider filter. Services and provider types are fetched
 * here on Dispatchers.IO and mapped to domain types, with any thrown exception turned into
 * Failure. Locations are delegated to MLocationRepository.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.MLocationRepository
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opciones del filtro de proveedores: departamentos, coberturas (servicios del plan) y tipos de
 * proveedor.
 */
class MProviderFilterRepository : MRemoteRepository() {

    /**
     * The Retrofit service and the location repository are both created only on first use.
     */
    private val service by lazy { secureRemote.createService(MProviderEndPoints::class.java) }
    private val locationRepository by lazy { MLocationRepository() }

    /**
     * Delegates directly: no dispatcher switch or exception handling is added here.
     */
    suspend fun fetchLocations(type: MLocationType, businessIdLocation: Int): MDataListResult<MProviderLocation> =
        locationRepository.fetchLocations(type, businessIdLocation)

    suspend fun fetchServices(): MDataListResult<MService> = withContext(Dispatchers.IO) {
        try {
            // processDataResponse unwraps the list, and each DTO is converted to MService; a
            // Failure passes through map unchanged.
            service.getServices(requiredSessionParameters()).processDataResponse().map { list -> list.map { it.toMService() } }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun fetchProviderType(): MDataListResult<MProviderType> = withContext(Dispatchers.IO) {
        try {
            service.getProviderTypes(requiredSessionParameters()).processDataResponse()
                .map { list -> list.map { it.toProviderType() } }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
