/*
 * Fetches a provider's specialties, a single provider's detail and a list of providers for a map
 * from a remote endpoint service, and returns domain objects wrapped in result types. Each fetch
 * switches to the IO dispatcher, starts from the map given by requiredSessionParameters, adds its
 * own keys and calls the matching endpoint. The response is unwrapped by processDataResponse or
 * processResponse; DTOs in a Success payload are mapped to domain objects, and a Failure keeps its
 * error.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.common.data.MSpecialtyDTO
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remote repository for provider data. Every request is built on top of the session parameters
 * and sent through the secure remote service.
 */
class MProviderRepository : MRemoteRepository() {

    /**
     * Built once per repository instance on first access, so no service is created unless a fetch
     * runs.
     */
    private val service by lazy { secureRemote.createService(MProviderEndPoints::class.java) }

    suspend fun fetchSpecialties(providerId: Int): MDataListResult<MSpecialty> = withContext(Dispatchers.IO) {
        // Called outside the try, so an exception thrown while gathering session parameters
        // reaches the caller instead of becoming a Failure.
        val params = requiredSessionParameters()
        params["idsupplier"] = providerId.toString()
        return@withContext try {
            when (val result = service.getSpecialties(params).processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(
                    result.data.map { dto: MSpecialtyDTO -> dto.toSpecialty() }
                )
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (ex: Exception) {
            // Errors thrown by the request, the unwrapping or the mapping are returned as a
            // Failure rather than rethrown.
            MDataListResult.Failure(ex)
        }
    }

    suspend fun fetchProvider(providerId: Int): MDataResult<MProvider> = withContext(Dispatchers.IO) {
        val params = requiredSessionParameters()
        params["idsupplier"] = providerId.toString()
        return@withContext try {
            when (val result = service.getProviderDetail(params).processResponse()) {
                is MDataResult.Success -> {
                    val provider: MProviderDTO? = result.data
                    // A successful response with no body still counts as success and yields a
                    // default MProvider().
                    MDataResult.Success(provider?.toProvider() ?: MProvider())
                }
                is MDataResult.Failure -> MDataResult.Failure(result.e)
            }
        } catch (ex: Exception) {
            MDataResult.Failure(ex)
        }
    }

    suspend fun fetchProvidersForMap(
        query: String = "-1",
        serviceId: Long = -1L,
        latitude: Double = -12.0,
        longitude: Double = -77.0,
        idLocation: String = "-1",
        idSupplierTypeList: String = "-1"
    ): MDataListResult<MProvider> = withContext(Dispatchers.IO) {
        val params = requiredSessionParameters()
        params["query"] = query
        params["idlocation"] = idLocation
        params["rate"] = "-1"
        params["idsuppliertype"] = idSupplierTypeList
        params["idservice"] = serviceId.toString()
        // Page size and page number are fixed, so only one request with these values is made and
        // no later pages are fetched.
        params["sizep"] = "200"
        params["pag"] = "1"
        params["lat"] = latitude.toString()
        params["lng"] = longitude.toString()
        return@withContext try {
            when (val result = service.getProviders(params).processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(
                    result.data.map { dto: MProviderDTO -> dto.toProvider() }
                )
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (ex: Exception) {
            MDataListResult.Failure(ex)
        }
    }
}
