/*
 * The repository builds a paging flow of providers. The request map is filled once from the
 * session parameters and the given filters, and every MProviderPagDataSource the Pager creates
 * reads that same map.
 */
package com.renrotix.mmodules.mhealth.providers.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renrotix.mmodules.health.common.data.MCommonPoints
import com.renrotix.mmodules.health.common.data.MProviderPagDataSource
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.domain.MProvider
import kotlinx.coroutines.flow.Flow

/**
 * Proveedores paginados (100 por página) con los mismos filtros que el mapa.
 */
class MProviderPagRepository : MRemoteRepository() {

    private val service: MCommonPoints by lazy { secureRemote.createService(MCommonPoints::class.java) }

    fun fetchProviders(
        query: String,
        serviceId: Long,
        latitude: Double,
        longitude: Double,
        idLocation: String,
        idProviderTypeIds: String
    ): Flow<PagingData<MProvider>> {
        // The Pager's factory lambda captures this map, so each new data source sends these
        // values.
        val raw = requiredSessionParameters()
        raw["query"] = query
        raw["idlocation"] = idLocation
        // Rating is never filtered from here.
        raw["rate"] = "-1"
        raw["idsuppliertype"] = idProviderTypeIds
        raw["idservice"] = serviceId.toString()
        // Coordinates are sent as Double.toString, so 0.0 goes out as "0.0".
        raw["lat"] = latitude.toString()
        raw["lng"] = longitude.toString()
        // Pages hold 100 providers and placeholders are off, so the adapter only receives loaded
        // items.
        return Pager(PagingConfig(pageSize = 100, enablePlaceholders = false)) {
            MProviderPagDataSource(raw, service)
        }.flow
    }
}
