/*
 * Declares the three medical rest calls for Retrofit. Each posts an arbitrary body and returns the
 * raw Response, which leaves the HTTP code and envelope status checks to MMedicalRestRepository,
 * where the service is created.
 */
package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MMedicalRestEndPoints {
    @POST("services/public/api/get_medicalrests")
    suspend fun getMedicalRest(@Body data: Any): Response<MDataResponse<MMedicalRestDTO>>

    @POST("services/public/api/get_medicalrestdetail")
    suspend fun getDetailMedicalRest(@Body data: Any): Response<MObjectResponse<MMedicalRestDTO>>

    @POST("services/public/api/save_medicalrests")
    suspend fun saveMedicalRest(@Body data: Any): Response<MObjectResponse<Any>>
}
