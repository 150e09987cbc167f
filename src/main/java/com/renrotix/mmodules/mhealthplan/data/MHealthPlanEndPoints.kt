package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MHealthPlanEndPoints {
    /**
     * Análisis del plan en sesión: promedios de cobertura y deducible por servicio y clínicas.
     */
    @POST("services/public/api/get_analyzeplan")
    suspend fun getAnalyzePlan(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MAnalyzePlanDTO>>
}
