/*
 * Declares the single Retrofit POST call that sends a string map body and returns FAQs grouped by
 * language.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MFaqEndPoints {
    @POST("services/public/api/get_faqs")
    suspend fun getFaqs(@Body raw: MutableMap<String, String>): Response<MDataResponse<MFaqLanguageDTO>>
}
