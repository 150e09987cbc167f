package com.renrotix.v4.mcore.data.remote.client

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Cliente Retrofit + OkHttp + Moshi para una URL base. La URL y el token se fijan primero y el
 * cliente se construye con [setUp] o [rebuild]; los servicios salen de [createService].
 */
class MRemoteClient(private val okHttpClient: OkHttpClient = baseClient) {

    private var baseUrl: String = ""
    private var token: String? = null
    private lateinit var retrofit: Retrofit

    /**
     * Sets the base URL and builds. The URL must end in "/".
     */
    fun setUp(baseUrl: String) {
        setClientUrl(baseUrl)
        rebuild()
    }

    fun setClientUrl(url: String) {
        baseUrl = url
    }

    /**
     * Sent as `Authorization: Bearer <token>` by the client built on the next [rebuild].
     */
    fun setToken(token: String) {
        this.token = token
    }

    fun rebuild() {
        val client = okHttpClient.newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        token?.let { value ->
            client.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $value").build())
            }
        }
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    companion object {
        private val baseClient = OkHttpClient()

        /**
         * KotlinJsonAdapterFactory goes last; classes with a checked-in adapter still use it.
         */
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
