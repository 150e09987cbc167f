/*
 * Retrofit declarations for the refund service: three suspend POST calls that each take an untyped
 * body and return the raw Response. Callers check the HTTP status and unwrap the body themselves.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MRefundEndPoints {

    /**
     * Paths are relative to the Retrofit base URL; this call returns one refund detail inside
     * MObjectResponse.
     */
    @POST("services/public/api/get_refunddetail")
    suspend fun getRefundDetail(@Body data: Any): Response<MObjectResponse<MRefundDetailDTO>>

    /**
     * Returns a list of refunds inside MDataResponse.
     */
    @POST("services/public/api/get_refunds")
    suspend fun getRefund(@Body data: Any): Response<MDataResponse<MRefundDTO>>

    /**
     * Saves refunds; the payload of the result is left untyped.
     */
    @POST("services/public/api/save_refunds")
    suspend fun saveRefund(@Body data: Any): Response<MObjectResponse<Any>>

}
