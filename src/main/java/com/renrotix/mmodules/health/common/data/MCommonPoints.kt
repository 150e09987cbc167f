package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Servicios comunes del área de salud: proveedores (paginados), ubicaciones y especialidades.
 */
interface MCommonPoints {
    /**
     * raw: session + query, idlocation, rate, idsuppliertype, idservice, sizep, pag (1-based), lat, lng.
     */
    @POST("services/public/api/get_suppliers")
    suspend fun getProviders(@Body raw: MutableMap<String, String>): Response<MDataResponse<MProviderDTO>>

    @POST("services/public/api/get_locations")
    suspend fun getLocations(@Body raw: MutableMap<String, String>): Response<MDataResponse<MProviderLocationDTO>>

    /**
     * Every specialty when idsupplier is "-1".
     */
    @POST("services/public/api/get_specialties")
    suspend fun getSpecialties(@Body raw: MutableMap<String, String>): Response<MDataResponse<MSpecialtyDTO>>
}
