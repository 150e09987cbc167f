/*
 * Retrofit declarations for the news calls. Each is a suspending POST whose body is a string map
 * of form fields; list calls answer with MDataResponse and single-item calls with MObjectResponse.
 */
package com.renrotix.mmodules.news.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MNewEndPoints {
    /**
     * Noticias del idioma pedido; idnewscategory -1 trae todas las categorías.
     */
    @POST("services/public/api/get_news")
    suspend fun getNews(@Body raw: MutableMap<String, String>): Response<MDataResponse<MNewDTO>>

    /**
     * Categories in the language the body carries; each item is later mapped with toMNewCategory.
     */
    @POST("services/public/api/get_newscategories")
    suspend fun getCategories(@Body raw: MutableMap<String, String>): Response<MDataResponse<MNewCategoryDTO>>

    /**
     * One news item, chosen by the body's idnews field.
     */
    @POST("services/public/api/get_newsdetail")
    suspend fun getNewDetail(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MNewDTO>>

    /**
     * Alterna el like del afiliado sobre la noticia idnews.
     */
    @POST("services/public/api/save_likenews")
    suspend fun sendLike(@Body raw: MutableMap<String, String>): Response<MObjectResponse<Any>>
}
