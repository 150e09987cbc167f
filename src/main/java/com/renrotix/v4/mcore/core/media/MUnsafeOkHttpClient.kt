package com.renrotix.v4.mcore.core.media

import okhttp3.OkHttpClient

/**
 * OkHttp client for the "unsafe" image client. It keeps the platform's certificate and host name
 * checks.
 */
fun getUnsafeOkHttpClient(): OkHttpClient = OkHttpClient()
