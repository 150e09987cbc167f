package com.renrotix.mmodules.news.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MNewEndPoints {
    /**
     * Noticias de una categoría (`idnewscategory`, -1 para todas).
     */
    @POST("services/public/api/get_news")
    suspend fun getNews(@Body raw: MutableMap<String, String>): Response<MDataResponse<MNewDTO>>

    @POST("services/public/api/get_news_categories")
    suspend fun getCategories(@Body raw: MutableMap<String, String>): Response<MDataResponse<MNewCategoryDTO>>

    @POST("services/public/api/get_news_detail")
    suspend fun getNewDetail(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MNewDTO>>

    /**
     * Alterna el like del afiliado sobre la noticia (`idnews`).
     */
    @POST("services/public/api/save_like_news")
    suspend fun sendLike(@Body raw: MutableMap<String, String>): Response<MObjectResponse<Any>>
}
