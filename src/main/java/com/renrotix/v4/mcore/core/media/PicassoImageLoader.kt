/*
 * Implements MImageLoader on Picasso for the string, resize and File cases. Each request is a
 * chain on Picasso.get() that ends with into(imageView). String paths are checked for emptiness
 * first and are logged instead of loaded. The two loadUnsecure calls use a second Picasso
 * instance. It is built once with an OkHttp3Downloader around the client from
 * getUnsafeOkHttpClient and kept in the companion object, so every PicassoImageLoader shares it.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

class PicassoImageLoader: MImageLoader {
    override fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String) {
        throw NotImplementedError()
    }

    override fun load(imageView: ImageView, path: String) {
        // Picasso.load throws IllegalArgumentException on an empty path, so empty input is logged
        // and skipped instead.
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        Picasso.get().load(path).into(imageView)
    }

    override fun load(imageView: ImageView, path: String, size: Pair<Int, Int>) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        // resize takes width then height in pixels, so Pair(200, 100) gives an image 200 wide by
        // 100 high. Picasso requires at least one positive dimension and rejects negative ones.
        Picasso.get().load(path).resize(size.first, size.second).into(imageView)
    }

    override fun load(imageView: ImageView, view: View, path: String) {
        throw NotImplementedError()
    }

    override fun load(imageView: ImageView, path: String, viewLoading: View?) {
        throw NotImplementedError()
    }

    override fun load(
        imageView: ImageView,
        path: String,
        placeHolder: Int,
        drawableError: Int
    ) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        // placeholder shows until loading finishes and error shows on failure. Picasso rejects a
        // resource id of 0 for either, so callers must pass real drawable ids.
        Picasso.get()
            .load(path)
            .placeholder(placeHolder)
            .error(drawableError)
            .into(imageView)
    }

    /**
     * File loads skip the empty-string check that the path overloads use.
     */
    override fun load(imageView: ImageView, file: File) {
        Picasso.get()
            .load(file)
            .into(imageView)
    }

    override fun load(imageView: ImageView, file: File, viewLoading: View?) {
        throw NotImplementedError()
    }

    override fun load(
        imageView: ImageView,
        file: File,
        placeHolder: Int,
        drawableError: Int
    ) {
        Picasso.get()
            .load(file)
            .placeholder(placeHolder)
            .error(drawableError)
            .into(imageView)
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        isClean: Boolean
    ) {
        throw NotImplementedError()
    }

    override fun load(
        imageView: ImageView,
        path: String,
        isClean: Boolean
    ) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        // NO_STORE keeps the result out of Picasso's memory cache. With isClean false, the call
        // falls back to the plain load, which repeats the empty check.
        if(isClean){
            Picasso.get().load(path).memoryPolicy(MemoryPolicy.NO_STORE).into(imageView)
        }else{
            load(imageView, path)
        }
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        isCircleCrop: Boolean,
        isClean: Boolean
    ) {
        throw NotImplementedError()
    }

    override fun load(
        imageView: ImageView,
        file: File,
        isCircleCrop: Boolean
    ) {
        throw NotImplementedError()
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        placeHolder: Int,
        drawableError: Int,
        isCircleCrop: Boolean,
        isClean: Boolean
    ) {
        throw NotImplementedError()
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        placeHolder: Int,
        drawableError: Int,
        isCircleCrop: Boolean
    ) {
        throw NotImplementedError()
    }

    override fun load(imageView: ImageView, bitmap: Bitmap, isCircleCrop: Boolean) {
        throw NotImplementedError()
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun loadUnsecure(
        imageView: ImageView,
        path: String,
        placeHolder: Int
    ) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        // The view's context is used only when the shared instance does not exist yet; later calls
        // reuse that instance whatever context they bring.
        val context = imageView.context
        unsecurePicasso(context)
            .load(path)
            .placeholder(placeHolder)
            .into(imageView)
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun loadUnsecure(imageView: ImageView, path: String) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        val context = imageView.context
        unsecurePicasso(context)
            .load(path)
            .into(imageView)
    }

    override fun clean(context: Context) {
        throw NotImplementedError()
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    private fun unsecurePicasso(context: Context): Picasso {
        // The cached instance is returned when present, so the client and its Picasso are built
        // once per process, not once per call.
        unsecurePicassoInstance?.let { return it }
        val unsafeOkHttpClient = getUnsafeOkHttpClient()
        // applicationContext keeps the long-lived static instance from holding on to the view's
        // Activity.
        val picasso: Picasso = Picasso.Builder(context.applicationContext)
            .downloader(OkHttp3Downloader(unsafeOkHttpClient))
            .build()
        unsecurePicassoInstance = picasso
        return picasso
    }

    private companion object {
        /**
         * Companion storage shares this instance across all PicassoImageLoader objects rather than
         * keeping one per loader.
         */
        private var unsecurePicassoInstance: Picasso? = null
    }

    override fun loadGif(imageView: ImageView, drawableGif: Int) {}
    override fun loadGif(imageView: ImageView, viewLoading: View, pathGif: String) {}
}
