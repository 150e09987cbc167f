package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MDoctorEndPoints {
    /**
     * raw: session + query, specialties, providers (comma-joined ids), starthour, endhour, date
     * (weekday "1" Monday to "7" Sunday), location, sizep, pag; "-1" = not set.
     */
    @POST("services/public/api/get_doctors")
    suspend fun getDoctors(@Body raw: MutableMap<String, String>): Response<MDataResponse<MDoctorDTO>>

    @POST("services/public/api/get_doctordetail")
    suspend fun getDoctorDetail(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MDoctorDTO>>

    /**
     * The server switches the affiliate's like on the doctor.
     */
    @POST("services/public/api/save_likedoctor")
    suspend fun setLikeDoctor(@Body raw: MutableMap<String, String>): Response<MObjectResponse<Any>>
}
