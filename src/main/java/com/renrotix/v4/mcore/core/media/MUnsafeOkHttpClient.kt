package com.renrotix.v4.mcore.core.media

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import okhttp3.OkHttpClient

/**
 * OkHttp client for the "unsafe" image client. It keeps the platform's certificate and host name
 * checks.
 */
@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
fun getUnsafeOkHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
        .build()
}
