package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MSpecialBenefitsEndPoints {
    /**
     * Body holds the session parameters; the reply lists the special benefits of the plan.
     */
    @POST("services/public/api/get_special_benefits")
    suspend fun getBenefits(@Body raw: MutableMap<String, String>): Response<MDataResponse<MBenefitDTO>>
}
