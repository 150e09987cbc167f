/*
 * Declares the encoding contract for raw streams, compressed images, and images, PDFs and
 * documents read from content URIs. The URI-based forms suspend and return an MEncoderResult
 * instead of a String.
 */
package com.renrotix.v4.mmedia.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import java.io.InputStream

/**
 * Encodes images and documents read from content URIs as Base64. The short forms take their
 * defaults from here: quality [DEFAULT_QUALITY] and PNG.
 */
interface MFileEncoder {

    fun encodeStream(inputStream: InputStream): String

    fun compressAndEncodeImage(
        inputStream: InputStream,
        format: Bitmap.CompressFormat,
        quality: Int = DEFAULT_QUALITY
    ): String

    fun compressAndEncodeImage(
        inputStream: InputStream,
        format: Bitmap.CompressFormat,
        quality: Int,
        size: Int
    ): String

    /**
     * Returns the compressed bytes without Base64, unlike the encode methods.
     */
    fun compressImage(inputStream: InputStream, format: Bitmap.CompressFormat, quality: Int): ByteArray

    /**
     * With the default, this form only needs the URI and resolver; quality and size are left to
     * the implementation.
     */
    suspend fun processImage(
        uri: Uri,
        contentResolver: ContentResolver,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
    ): MEncoderResult

    suspend fun processImage(
        uri: Uri,
        contentResolver: ContentResolver,
        format: Bitmap.CompressFormat,
        quality: Int,
        size: Int
    ): MEncoderResult

    suspend fun processPdf(uri: Uri, contentResolver: ContentResolver): MEncoderResult

    suspend fun processDocument(uri: Uri, contentResolver: ContentResolver): MEncoderResult

    /**
     * A member extension, so it can be called only inside an implementation or where an encoder is
     * in scope, for example through with().
     */
    fun Bitmap.getResizedBitmap(maxSize: Int): Bitmap

    fun Bitmap.processBitmap(size: Int): Bitmap

    companion object {
        /**
         * 100 is the top of the 0 to 100 quality range of Bitmap.compress.
         */
        const val DEFAULT_QUALITY = 100
    }
}
