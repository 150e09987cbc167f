/*
 * This Retrofit interface declares the provider module's five POST endpoints. Each takes a mutable
 * string map as the request body and returns either a list (MDataResponse) or one object
 * (MObjectResponse). Results are wrapped in Response so callers can read the status and body
 * before processing.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.common.data.MSpecialtyDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MProviderEndPoints {
    @POST("services/public/api/get_specialties")
    suspend fun getSpecialties(@Body raw: MutableMap<String, String>): Response<MDataResponse<MSpecialtyDTO>>

    /**
     * Returns a single provider object, unlike the list calls around it.
     */
    @POST("services/public/api/get_supplierdetail")
    suspend fun getProviderDetail(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MProviderDTO>>

    @POST("services/public/api/get_suppliers")
    suspend fun getProviders(@Body raw: MutableMap<String, String>): Response<MDataResponse<MProviderDTO>>

    @POST("services/public/api/get_services")
    suspend fun getServices(@Body raw: MutableMap<String, String>): Response<MDataResponse<MServiceDTO>>

    @POST("services/public/api/get_suppliertypes")
    suspend fun getProviderTypes(@Body raw: MutableMap<String, String>): Response<MDataResponse<MProviderTypeDTO>>
}
