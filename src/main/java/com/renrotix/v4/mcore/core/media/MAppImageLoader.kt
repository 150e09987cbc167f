/*
 * Routes every MImageLoader call to one of two backing loaders, so callers use a single object and
 * switch image libraries in one place. The Glide and Picasso loaders sit behind lazy delegates.
 * The Glide one is built when this object initializes, because defaultImageLoader reads it. The
 * Picasso one is built on its first selection or on the first loadWithLoader(PICASSO). Setting
 * loader swaps defaultImageLoader, and every other load, loadUnsecure, loadGif and clean call
 * forwards unchanged to it; loadWithLoader bypasses that choice for a single call.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.renrotix.v4.mcore.core.media.MImageLoaderType.GLIDE
import com.renrotix.v4.mcore.core.media.MImageLoaderType.PICASSO

import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

/**
 * As a Kotlin object it is one process-wide instance, so changing loader affects every caller at
 * once.
 */
object MAppImageLoader : MImageLoader {

    /**
     * lazy uses its default synchronized mode, so each wrapped loader is created at most once, on
     * the first read of value.
     */
    private val glideImageLoaderDelegate = lazy<MImageLoader> { GlideImageLoader() }
    private val picassoImageLoaderDelegate = lazy<MImageLoader> { PicassoImageLoader() }

    /**
     * These getters go through the delegate on every read; after the first read they return the
     * same instance each time.
     */
    private val glideImageLoader: MImageLoader
        get() = glideImageLoaderDelegate.value

    private val picassoImageLoader: MImageLoader
        get() = picassoImageLoaderDelegate.value

    /**
     * The loader comes from the argument, not the loader property: with loader = GLIDE,
     * loadWithLoader(PICASSO, iv, url) still creates and uses the Picasso loader. The when is an
     * exhaustive expression over the enum, so a new type will not compile until it is handled
     * here.
     */
    override fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String) {
        when (loader) {
            GLIDE -> glideImageLoader
            PICASSO -> picassoImageLoader
        }.load(imageView, path)
    }

    /**
     * This must stay below the delegates, because property initializers run in declaration order.
     * Its Glide value matches loader's GLIDE default, so the two agree before any set.
     */
    private var defaultImageLoader: MImageLoader = glideImageLoader

    /**
     * The setter keeps defaultImageLoader matched to field. It also runs when the value is
     * unchanged, and then lazy just returns the same instance.
     */
    var loader: MImageLoaderType = GLIDE
        set(value) {
            field = value
            defaultImageLoader = when (value) {
                GLIDE -> glideImageLoader
                PICASSO -> picassoImageLoader
            }
        }

    /**
     * Each overload reads defaultImageLoader at call time, so a loader switch applies from the
     * next call onward, not to requests already handed to a library.
     */
    override fun load(imageView: ImageView, path: String) {
        defaultImageLoader.load(imageView, path)
    }

    override fun load(imageView: ImageView, path: String, size: Pair<Int, Int>) {
        defaultImageLoader.load(imageView, path, size)
    }

    override fun load(imageView: ImageView, path: String, viewLoading: View?) {
        defaultImageLoader.load(imageView, path, viewLoading)
    }

    override fun load(imageView: ImageView, view: View, path: String) {
        defaultImageLoader.load(imageView, view, path)
    }

    override fun load(imageView: ImageView, path: String, placeHolder: Int, drawableError: Int) {
        defaultImageLoader.load(imageView, path, placeHolder, drawableError)
    }

    override fun load(imageView: ImageView, file: File) {
        defaultImageLoader.load(imageView, file)
    }

    override fun load(imageView: ImageView, file: File, viewLoading: View?) {
        defaultImageLoader.load(imageView, file, viewLoading)
    }

    override fun load(imageView: ImageView, file: File, placeHolder: Int, drawableError: Int) {
        defaultImageLoader.load(imageView, file, placeHolder, drawableError)
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, isClean: Boolean) {
        defaultImageLoader.load(imageView, viewLoading, path, isClean)
    }

    override fun load(imageView: ImageView, path: String, isClean: Boolean) {
        defaultImageLoader.load(imageView, path, isClean)
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, isCircleCrop: Boolean, isClean: Boolean) {
        defaultImageLoader.load(imageView, viewLoading, path, isCircleCrop, isClean)
    }

    override fun load(imageView: ImageView, file: File, isCircleCrop: Boolean) {
        defaultImageLoader.load(imageView, file, isCircleCrop)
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
        defaultImageLoader.load(imageView, viewLoading, path, placeHolder, drawableError, isCircleCrop, isClean)
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int, drawableError: Int, isCircleCrop: Boolean) {
        defaultImageLoader.load(imageView, viewLoading, path, placeHolder, drawableError, isCircleCrop)
    }

    override fun load(imageView: ImageView, bitmap: Bitmap, isCircleCrop: Boolean) {
        defaultImageLoader.load(imageView, bitmap, isCircleCrop)
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun loadUnsecure(imageView: ImageView, path: String) {
        defaultImageLoader.loadUnsecure(imageView, path)
    }

    override fun loadGif(imageView: ImageView, drawableGif: Int) {
        defaultImageLoader.loadGif(imageView, drawableGif)
    }

    override fun loadGif(imageView: ImageView, viewLoading: View, pathGif: String) {
        defaultImageLoader.loadGif(imageView, viewLoading, pathGif)
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int) {
        defaultImageLoader.loadUnsecure(imageView, path, placeHolder)
    }

    /**
     * Only the currently selected loader is cleaned; the other one is not touched.
     */
    override fun clean(context: Context) {
        defaultImageLoader.clean(context)
    }
}
