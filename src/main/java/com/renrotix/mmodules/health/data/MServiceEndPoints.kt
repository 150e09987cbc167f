/*
 * Retrofit endpoint for the plan's services: a POST whose body is the session parameter map,
 * answered with a list response.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MServiceEndPoints {
    /**
     * Services of the session's plan.
     */
    @POST("services/public/api/get_services")
    suspend fun getServices(@Body raw: MutableMap<String, String>): Response<MDataResponse<MServiceDTO>>
}
