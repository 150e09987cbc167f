/*
 * Retrofit declarations for shared public services, each a suspending POST whose body is
 * serialized by the configured converter. Results stay wrapped in Response, so callers check the
 * HTTP status before unwrapping the envelope or, for getDataJson, the raw body.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface MCommonEndPoints {
    @POST("services/public/api/get_jsonidioms")
    suspend fun getLanguageWL(@Body raw: Any): Response<MObjectResponse<MLanguageDataDTO>>

    /**
     * La ruta viene de MUrlEnum; el cuerpo se lee con la clase que pide el llamador.
     */
    @POST
    suspend fun getDataJson(@Url url: String, @Body raw: Any): Response<ResponseBody>

    @POST("services/public/api/get_functionalities")
    suspend fun getFunctionalities(@Body raw: Any): Response<MDataResponse<MFunctionalityDTO>>

    /**
     * Returns the same envelope and DTO type as getFunctionalities.
     */
    @POST("services/public/api/get_subfunctionalities")
    suspend fun getSubFunctionalities(@Body raw: Any): Response<MDataResponse<MFunctionalityDTO>>

    @POST("services/public/api/save_action_functionality")
    suspend fun saveActionFunctionality(@Body raw: Any): Response<MObjectResponse<Any>>
}
