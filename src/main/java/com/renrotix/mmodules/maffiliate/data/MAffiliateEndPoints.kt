package com.renrotix.mmodules.maffiliate.data

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MAffiliateEndPoints {
    /**
     * Body holds the affiliate session parameters; data is the affiliate's info (avatar image).
     */
    @POST("services/public/api/get_affiliate_info_external")
    suspend fun getInfo(@Body raw: Any): Response<MObjectResponse<MAffiliateInfo>>
}
