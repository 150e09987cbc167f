package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MCommonEndPoints {
    /**
     * Returning Response means non-2xx statuses arrive as values rather than exceptions.
     */
    @POST("services/public/api/get_jsonidioms")
    suspend fun getLanguageWL(@Body raw: Any): Response<MObjectResponse<MLanguageDataDTO>>
}
