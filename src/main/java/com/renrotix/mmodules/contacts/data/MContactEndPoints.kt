package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MContactEndPoints {
    /**
     * Body holds the session parameters; data lists the contacts of the plan's company.
     */
    @POST("services/public/api/get_contacts")
    suspend fun getContacts(@Body raw: Any): Response<MDataResponse<MContactDTO>>
}
