/*
 * Loads provider locations on the IO dispatcher. It adds the location type and the business
 * location to the session parameters and maps each DTO to MProviderLocation.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MProviderLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ubicaciones de un tipo ([MLocationType]) para el país del plan (businessIdLocation, -1 = todos).
 */
class MLocationRepository : MRemoteRepository() {

    private val service: MCommonPoints by lazy { secureRemote.createService(MCommonPoints::class.java) }

    suspend fun fetchLocations(type: MLocationType, businessIdLocation: Int): MDataListResult<MProviderLocation> =
        withContext(Dispatchers.IO) {
            try {
                // The session map is extended in place with the two filters before the call.
                val params = requiredSessionParameters()
                params["type"] = type.type.toString()
                // Both filters are sent as strings, so a businessIdLocation of -1, meaning all
                // countries, goes out as "-1".
                params["idbusinesslocation"] = businessIdLocation.toString()
                service.getLocations(params).processDataResponse().map { list -> list.map { it.toProviderLocation() } }
            } catch (e: Exception) {
                // Any exception becomes a Failure instead of reaching the caller.
                MDataListResult.Failure(e)
            }
        }
}
