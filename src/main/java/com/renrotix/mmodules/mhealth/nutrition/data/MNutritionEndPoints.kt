package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MNutritionEndPoints {
    /**
     * Body holds the affiliate parameters; the reply lists the affiliate's IMC history.
     */
    @POST("services/public/api/get_nutritional_diagnosis")
    suspend fun getNutritionalDiagnosis(@Body raw: Any): Response<MDataResponse<MNutritionalDiagnosisDTO>>

    /**
     * Body adds weight, height, gender and date; the reply is the diagnosis the server computed.
     */
    @POST("services/public/api/save_nutritional_diagnosis")
    suspend fun saveNutritionalDiagnosis(@Body raw: Any): Response<MObjectResponse<MNutritionalDiagnosisDTO>>

    @POST("services/public/api/delete_nutritional_diagnosis")
    suspend fun deleteNutritionalDiagnosis(@Body raw: Any): Response<MObjectResponse<Any>>
}
