package com.renrotix.mmodules.search.data

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MSearchEndPoints {
    /**
     * raw: session + query ("" = everything) → providers, contacts, FAQs, coverage and services.
     */
    @POST("services/public/api/get_search")
    suspend fun search(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MSearchDTO>>
}
