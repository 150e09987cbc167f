/*
 * Turns a content URI into a Base64 string wrapped in an MEncoderResult. processDocument picks the
 * path from the MIME type the resolver reports: images are decoded, optionally shrunk and
 * recompressed, while PDF, CSV and office files are encoded byte for byte. The process methods
 * close the stream through use and report a null stream or any Throwable as MEncoderResult.Error
 * instead of throwing. Base64.NO_WRAP keeps every encoded result on one line without breaks.
 */
package com.renrotix.v4.mmedia.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.renrotix.v4.mcore.data.remote.mScaleByWidth
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream

class MAppFileEncoder : MFileEncoder {


    override fun encodeStream(inputStream: InputStream): String {
        // Reads the whole stream into memory before encoding.
        return Base64.encodeToString(inputStream.readBytes(), Base64.NO_WRAP)
    }

    override fun compressAndEncodeImage(
        inputStream: InputStream,
        format: Bitmap.CompressFormat,
        quality: Int
    ): String {
        val stream = ByteArrayOutputStream()
        // decodeStream returns null for undecodable data; compress then throws, which processImage
        // reports as an Error.
        val img = BitmapFactory.decodeStream(inputStream)
        img.compress(format, quality, stream)
        val byteArray = stream.toByteArray()
        stream.close()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    override fun compressAndEncodeImage(
        inputStream: InputStream,
        format: Bitmap.CompressFormat,
        quality: Int,
        size: Int
    ): String {
        val stream = ByteArrayOutputStream()
        // The !! fails here on undecodable data, before any resizing.
        val img = BitmapFactory.decodeStream(inputStream)!!
        val newImg = img.getResizedBitmap(size)
        newImg.compress(format, quality, stream)
        val byteArray = stream.toByteArray()
        stream.close()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }


    override fun compressImage(
        inputStream: InputStream,
        format: Bitmap.CompressFormat,
        quality: Int
    ): ByteArray {
        val stream = ByteArrayOutputStream()
        val img = BitmapFactory.decodeStream(inputStream)
        img.compress(format, quality, stream)
        // Returns the raw compressed bytes rather than Base64.
        return stream.toByteArray().also {
            stream.close()
        }
    }


    override suspend fun processImage(
        uri: Uri,
        contentResolver: ContentResolver,
        format: Bitmap.CompressFormat,
    ): MEncoderResult {
        try {
            // The elvis branch handles a null stream from openInputStream, since the let block
            // always returns.
            contentResolver.openInputStream(uri)?.let {
                // The overload without size keeps the full dimensions, with quality taken from the
                // overridden declaration's default.
                it.use { inputStream ->
                    val result = compressAndEncodeImage(inputStream, format)
                    return MEncoderResult.FileEncoder(result)
                }
            } ?: return MEncoderResult.Error("Image not encoded")
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is caught first to get its own message; any other failure
            // falls to the Throwable branch.
            return MEncoderResult.Error("process image error : file not found ${e.message}")
        } catch (e: Throwable) {
            return MEncoderResult.Error("process image error:  ${e.message}")
        }

    }

    override suspend fun processImage(
        uri: Uri,
        contentResolver: ContentResolver,
        format: Bitmap.CompressFormat,
        quality: Int,
        size: Int
    ): MEncoderResult {
        try {
            contentResolver.openInputStream(uri)?.let {
                // Same flow as above, but the bitmap is first shrunk by getResizedBitmap.
                it.use { inputStream ->
                    val result = compressAndEncodeImage(inputStream, format, quality, size)
                    return MEncoderResult.FileEncoder(result)
                }
            } ?: return MEncoderResult.Error("Image not encoded")
        } catch (e: FileNotFoundException) {
            return MEncoderResult.Error("process image error : file not found ${e.message}")
        } catch (e: Throwable) {
            return MEncoderResult.Error("process image error:  ${e.message}")
        }

    }

    override suspend fun processPdf(uri: Uri, contentResolver: ContentResolver): MEncoderResult {
        try {
            contentResolver.openInputStream(uri)?.let {
                // The PDF bytes are encoded unchanged.
                it.use { inputStream ->
                    val result = encodeStream(inputStream)
                    return MEncoderResult.FileEncoder(result)
                }
            } ?: return MEncoderResult.Error("Pdf not encoded")
        } catch (e: FileNotFoundException) {
            return MEncoderResult.Error("process pdf error : file not found ${e.message}")
        } catch (e: Throwable) {
            return MEncoderResult.Error("process pdf error:  ${e.message}")
        }
    }

    override suspend fun processDocument(
        uri: Uri,
        contentResolver: ContentResolver
    ): MEncoderResult {
        // getType gives null when the resolver knows no MIME type.
        contentResolver.getType(uri)?.let { type ->
            return when (type) {
                "image/jpeg" -> {
                    // Only JPEG gets an explicit format; other images use processImage's default
                    // format.
                    processImage(uri, contentResolver, Bitmap.CompressFormat.JPEG)
                }
                "image/png" -> {
                    processImage(uri, contentResolver)
                }
                "application/pdf" -> {
                    processPdf(uri, contentResolver)
                }
                "text/comma-separated-values",
                "text/csv",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-powerpoint",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                    // CSV and these office types are encoded as raw bytes, like PDF.
                    processAllDocument(uri, contentResolver)
                }
                "image/*" -> {
                    // Matches only the literal wildcard string; other image subtypes reach the
                    // prefix test below.
                    processImage(uri, contentResolver)
                }

                else -> {
                    if (type.startsWith("image/")) processImage(uri, contentResolver)
                    else MEncoderResult.Error("file type not found")
                }
            }
        }

        // Reached only when getType returned null, since every when branch returns.
        return MEncoderResult.Error("file type not found")
    }





    /**
     * Shrinks only when width is at least maxSize, keeping the aspect ratio: 1200x800 with maxSize
     * 600 has ratio 1.5 and becomes 600x400, scaled without filtering.
     */
    override fun Bitmap.getResizedBitmap( maxSize: Int): Bitmap {
        var width = width
        var height = height
        if (width < maxSize) return this
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 0) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize

            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(this, width, height, false)
    }


    /**
     * Once width reaches size, the bitmap is scaled to that width and its height keeps the ratio,
     * e.g. 800x600 with size 500 gives 500x375.
     */
    override fun Bitmap.processBitmap( size: Int): Bitmap {
        return mScaleByWidth(size)
    }

    private fun processAllDocument(uri: Uri,contentResolver: ContentResolver): MEncoderResult{

        try {
            // Same flow as processPdf, with document-specific error messages.
            contentResolver.openInputStream(uri)?.let {
                it.use { inputStream ->
                    val result = encodeStream(inputStream)
                    return MEncoderResult.FileEncoder(result)
                }
            } ?:
                return MEncoderResult.Error("document not encoded")

            } catch (e: FileNotFoundException) {
            return MEncoderResult.Error("Process document error: file not found ${e.message}")
        } catch (e: Throwable) {
            return MEncoderResult.Error("Process document error: ${e.message}")
        }
    }
}
