package com.renrotix.mmodules.profile.data.model

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MProfileEndPoints {
    /**
     * Body holds the affiliate session parameters; data lists the affiliate's dependents.
     */
    @POST("services/public/api/get_dependents")
    suspend fun getDependents(@Body raw: Any): Response<MDataResponse<MDependentsDTO>>

    /**
     * Body adds filename and image (base64); data is the URL of the stored photo.
     */
    @POST("services/public/api/update_photo")
    suspend fun updatePhoto(@Body raw: Any): Response<MObjectResponse<String>>
}
