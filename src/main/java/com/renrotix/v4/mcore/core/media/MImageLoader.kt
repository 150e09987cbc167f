/*
 * Declares the image-loading contract that the Picasso loader and the MAppImageLoader facade both
 * implement. It covers loading from a path string, a File or a Bitmap, with optional placeholder
 * and error drawables, a loading View, circle-crop and isClean flags, GIFs and loadUnsecure
 * variants.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

/**
 * Overrides cannot restate default values, so the defaults declared here also apply to calls made
 * through MAppImageLoader and through each implementation.
 */
interface MImageLoader {
    fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String)
    /**
     * A call with only imageView and path resolves here, not to the defaulted overloads below,
     * because Kotlin prefers a candidate that needs no default arguments.
     */
    fun load(imageView: ImageView, path: String)
    fun load(imageView: ImageView, path: String, size: Pair<Int, Int>)
    /**
     * For the same reason, a three-argument call (imageView, view, path) lands here rather than on
     * the later viewLoading overloads.
     */
    fun load(imageView: ImageView, view: View, path: String)
    fun load(imageView: ImageView, path: String, viewLoading: View? = null)
    fun load(imageView: ImageView, path: String, placeHolder: Int = 0, drawableError: Int = 0)
    /**
     * A call with only imageView and file resolves here, not to the File overloads that take
     * defaults.
     */
    fun load(imageView: ImageView, file: File)
    fun load(imageView: ImageView, file: File, viewLoading: View? = null)
    fun load(imageView: ImageView, file: File, placeHolder: Int = 0, drawableError: Int = 0)
    fun load(imageView: ImageView, viewLoading: View, path: String, isClean: Boolean = true)
    fun load(imageView: ImageView, path: String, isClean: Boolean = true)
    fun load(imageView: ImageView, viewLoading: View, path: String, isCircleCrop: Boolean = true, isClean: Boolean = false)
    fun load(imageView: ImageView, file: File, isCircleCrop: Boolean = true)
    fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int = 0, drawableError: Int = 0, isCircleCrop: Boolean = true)
    fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int = 0, drawableError: Int = 0, isCircleCrop: Boolean = true, isClean: Boolean = false)
    fun load(imageView: ImageView, bitmap: Bitmap, isCircleCrop: Boolean)
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    fun loadUnsecure(imageView: ImageView, path: String)
    fun loadGif(imageView: ImageView, drawableGif: Int)
    fun loadGif(imageView: ImageView, viewLoading: View, pathGif: String)
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int)
    fun clean(context: Context)
}
