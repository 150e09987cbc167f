/*
 * Makes Glide fetch URLs through an OkHttp client with long connect, read and write timeouts. The
 * @GlideModule annotation lets Glide's annotation processor find this library module, and
 * registerComponents runs while Glide initializes, swapping the default GlideUrl-to-InputStream
 * loader so GlideUrl loads go through this client.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@GlideModule
class GlideModuleTimeOutOkHttp : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .build()
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

    companion object {
        /**
         * In seconds; each of the three timeouts is applied separately with this same value.
         */
        private const val TIME_OUT: Long = 120
    }
}
