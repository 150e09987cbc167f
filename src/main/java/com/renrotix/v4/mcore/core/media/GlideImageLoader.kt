/*
 * Implements MImageLoader on top of Glide, turning most public load overloads into a call to a
 * private helper chosen by source: path string, File, Bitmap or GIF. The path, File and Bitmap
 * helpers build RequestOptions through requestOptionsBuilder, where a 0 resource id or a false
 * flag means that option is not applied, then start a Glide request bound to the ImageView's
 * context. Overloads that take a loading View show it before the request and hide it from Glide's
 * listener on success or failure. clean wipes Glide's memory and disk caches.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

internal class GlideImageLoader : MImageLoader {
    override fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String) {
        throw NotImplementedError()
    }

    /**
     * Starts from default RequestOptions and adds only the options asked for; 0 for a resource id
     * means none, so placeHolder 0 shows nothing while loading.
     */
    private fun requestOptionsBuilder(
        placeHolder: Int = 0,
        drawableError: Int = 0,
        isClean: Boolean = false,
        isCircleCrop: Boolean = false
    ) = RequestOptions().apply {
        if (placeHolder != 0) {
            placeholder(placeHolder)
        }
        if (drawableError != 0) {
            error(drawableError)
        }
        // Only the memory cache is bypassed; the disk cache is still used.
        if (isClean) {
            skipMemoryCache(true)
        }
        if (isCircleCrop) {
            circleCrop()
        }
    }

    private fun loadWithPath(
        imageView: ImageView,
        path: String,
        placeHolder: Int = 0,
        drawableError: Int = 0
    ) {
        val options = requestOptionsBuilder(placeHolder, drawableError)
        // Glide.with on the view's context ties the request to that context's lifecycle, and
        // into() replaces any earlier request on the same ImageView.
        Glide.with(imageView.context).load(path).apply(options).into(imageView)
    }

    /**
     * Reached from load(imageView, path) with isClean false and from load(imageView, path,
     * isClean); only the memory-cache flag is set.
     */
    private fun loadWithPath(
        imageView: ImageView,
        path: String,
        isClean: Boolean = false
    ) {
        val options = requestOptionsBuilder(isClean = isClean)
        Glide.with(imageView.context).load(path).apply(options).into(imageView)
    }

    private fun loadWithPath(
        imageView: ImageView,
        path: String,
        size: Pair<Int, Int>
    ) {
        val options = requestOptionsBuilder().apply {
            // Width comes from the pair's first value and height from its second, so Pair(200,
            // 100) asks Glide for a 200 by 100 pixel image instead of measuring the view.
            override(size.first, size.second)
        }
        Glide.with(imageView.context).load(path).apply(options).into(imageView)
    }

    private fun loadWithPath(
        imageView: ImageView,
        view: View,
        path: String,
        placeHolder: Int = 0,
        drawableError: Int = 0,
        isClean: Boolean = false,
        isCircleCrop: Boolean = false
    ) {
        // The loading view is shown before the request starts and stays visible until one of the
        // listener callbacks below runs.
        view.visibility = View.VISIBLE

        val options = requestOptionsBuilder(placeHolder, drawableError, isClean, isCircleCrop)
        Glide.with(imageView.context).load(path).apply(options)
            .listener(object : RequestListener<Drawable> {
                // Returning false from either callback leaves Glide to set the error drawable or
                // the image itself; the callbacks only hide the loading view.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ) = false.also { view.visibility = View.GONE }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ) = false.also { view.visibility = View.GONE }
            }).into(imageView)
    }

    private fun loadWithFile(
        imageView: ImageView,
        file: File,
        placeHolder: Int = 0,
        drawableError: Int = 0,
        isCircleCrop: Boolean = false
    ) {
        // isCircleCrop is passed by name because the third positional parameter of
        // requestOptionsBuilder is isClean; file loads never skip the memory cache.
        val options = requestOptionsBuilder(placeHolder, drawableError, isCircleCrop = isCircleCrop)
        Glide.with(imageView.context).load(file).apply(options).into(imageView)
    }

    private fun loadWithBitmap(
        imageView: ImageView,
        bitmap: Bitmap,
        placeHolder: Int = 0,
        drawableError: Int = 0,
        isCircleCrop: Boolean = false
    ) {
        val options = requestOptionsBuilder(placeHolder, drawableError, isCircleCrop = isCircleCrop)
        Glide.with(imageView.context).load(bitmap).apply(options).into(imageView)
    }

    /**
     * Same loading-view handling as the Drawable path helper, but asGif decodes to a GifDrawable
     * and no RequestOptions are applied.
     */
    private fun loadWithPathGif(
        imageView: ImageView,
        view: View,
        path: String
    ) {
        view.visibility = View.VISIBLE
        Glide.with(imageView.context)
            .asGif()
            .load(path)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ) = false.also { view.visibility = View.GONE }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ) = false.also { view.visibility = View.GONE }
            })
            .into(imageView)
    }

    /**
     * Loads the resource id drawableGif as an animated GIF, with no options and no loading view.
     */
    private fun loadWithBitmap(
        imageView: ImageView,
        drawableGif: Int
    ) {
        Glide.with(imageView.context).asGif().load(drawableGif).into(imageView)
    }

    /**
     * Plain path load: no placeholder, error drawable, cropping or cache bypass.
     */
    override fun load(imageView: ImageView, path: String) {
        loadWithPath(imageView, path, isClean = false)
    }

    override fun load(imageView: ImageView, path: String, size: Pair<Int, Int>) {
        loadWithPath(imageView, path, size)
    }

    override fun load(
        imageView: ImageView,
        view: View,
        path: String
    ) {
        // Named arguments pick the helper that takes a loading View, with every option left at its
        // default.
        loadWithPath(imageView = imageView, view = view, path = path)
    }

    override fun load(imageView: ImageView, path: String, viewLoading: View?) {
        throw NotImplementedError()
    }

    override fun load(imageView: ImageView, path: String, placeHolder: Int, drawableError: Int) {
        loadWithPath(imageView, path, placeHolder, drawableError)
    }

    override fun load(imageView: ImageView, file: File) {
        loadWithFile(imageView, file)
    }

    override fun load(imageView: ImageView, file: File, viewLoading: View?) {
        throw NotImplementedError()
    }

    override fun load(imageView: ImageView, file: File, placeHolder: Int, drawableError: Int) {
        loadWithFile(imageView, file, placeHolder, drawableError)
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, isClean: Boolean) {
        loadWithPath(imageView, viewLoading, path, isClean = isClean)
    }

    override fun load(imageView: ImageView, path: String, isClean: Boolean) {
        loadWithPath(imageView, path, isClean)
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        isCircleCrop: Boolean,
        isClean: Boolean
    ) {
        loadWithPath(imageView, viewLoading, path, isClean = isClean, isCircleCrop = isCircleCrop)
    }

    override fun load(imageView: ImageView, file: File, isCircleCrop: Boolean) {
        loadWithFile(imageView, file, isCircleCrop = isCircleCrop)
    }

    /**
     * Arguments are passed positionally, so isClean is given before isCircleCrop to match the
     * helper's parameter order, although this override declares them the other way round.
     */
    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        placeHolder: Int,
        drawableError: Int,
        isCircleCrop: Boolean,
        isClean: Boolean
    ) {
        loadWithPath(
            imageView,
            viewLoading,
            path,
            placeHolder,
            drawableError,
            isClean,
            isCircleCrop
        )
    }

    /**
     * Same as the overload above with isClean left false, so the memory cache is used.
     */
    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        placeHolder: Int,
        drawableError: Int,
        isCircleCrop: Boolean
    ) {
        loadWithPath(
            imageView = imageView,
            view = viewLoading,
            path = path,
            placeHolder = placeHolder,
            drawableError = drawableError,
            isCircleCrop = isCircleCrop
        )
    }

    override fun load(imageView: ImageView, bitmap: Bitmap, isCircleCrop: Boolean) {
        loadWithBitmap(imageView, bitmap, isCircleCrop = isCircleCrop)
    }

    override fun loadGif(imageView: ImageView, drawableGif: Int) {
        loadWithBitmap(imageView, drawableGif)
    }

    override fun loadGif(imageView: ImageView, viewLoading: View, pathGif: String) {
        loadWithPathGif(imageView, viewLoading, pathGif)
    }

    override fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int) {
        TODO()
    }

    override fun loadUnsecure(imageView: ImageView, path: String) {
        TODO()
    }

    /**
     * Empties Glide's shared memory cache and then its disk cache, so every later load, from any
     * caller, must fetch and decode again.
     */
    override fun clean(context: Context) {
        Glide.get(context).clearMemory()
        Glide.get(context).clearDiskCache()
    }
}
