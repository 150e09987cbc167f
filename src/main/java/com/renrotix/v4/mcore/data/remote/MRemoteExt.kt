/*
 * Turns Retrofit responses into the app's own result types and adds helpers for building JSON
 * request bodies and for Base64-encoding files and images. Each process function first sorts a
 * response into an MResponseResult from its HTTP outcome and the body's status field. A map
 * overload then unwraps that into a single-object, list or external-data result, with the overload
 * picked by the body type's bound. The image helpers all end in the Bitmap overload, which scales
 * the image by width and then compresses it before encoding.
 */
package com.renrotix.v4.mcore.data.remote

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.renrotix.v4.mcore.data.callback.MDataExternalResult
import com.renrotix.v4.mcore.data.callback.MDataListExternalResult
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnKnownRemoteException
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MDataResponseExternal
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponseExternal
import com.renrotix.v4.mcore.data.remote.model.MResponseResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Shared by every JSON request body; toMediaTypeOrNull yields null rather than throwing if the
 * string cannot be parsed.
 */
private val FMEDIATYPE_JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

fun JSONObject.toRequestBody(): RequestBody {
    // toString() gives compact JSON with no indentation, so the body is sent as one line.
    return this.toString().toRequestBody(FMEDIATYPE_JSON)
}

/**
 * Copies every key of the argument into the receiver, so on a duplicate key the argument's value
 * wins; the receiver itself is changed and returned for chaining.
 */
fun JSONObject.merge(jsonObject: JSONObject): JSONObject {
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next().toString()
        this.put(key, jsonObject.opt(key))
    }
    return this
}

fun File.mEncodeBase64(): String {
    // Reads the whole file into memory, and NO_WRAP keeps the output on one line with no line
    // breaks.
    return Base64.encodeToString(this.readBytes(), Base64.NO_WRAP)
}

// The image is always read from this file; path is not used.
fun File.mEncodeBase64(
    path: String,
    size: Int = 1024,
    quality: Int = 80,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
): String {
    // Decodes the file at full resolution and then hands it to the Bitmap overload, which does the
    // scaling and compression.
    return BitmapFactory.decodeFile(this.absolutePath).mEncodeBase64(size, quality, compressFormat)
}

// The image is read from path; the receiver bitmap is not used.
fun Bitmap.mEncodeBase64(
    path: String,
    size: Int = 1024,
    quality: Int = 80,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
): String {
    return BitmapFactory.decodeFile(path)!!.mEncodeBase64(size, quality, compressFormat)
}

fun Bitmap.mEncodeBase64(
    size: Int = 1024,
    quality: Int = 80,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
): String {
    // Unlike the File overload above, this uses Base64.DEFAULT, which breaks the output into
    // lines; for lossless formats such as PNG, Android ignores quality.
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.mScaleByWidth(size).compress(compressFormat, quality, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

/**
 * Only shrinks, keeping the aspect ratio, and returns the same bitmap when it is narrower than
 * size; for example, 2000x1500 with size 1024 gives 1024x768 (1500*1024/2000).
 */
fun Bitmap.mScaleByWidth(size: Int = 1240, filter: Boolean = false): Bitmap {
    return if (this.width >= size) {
        // Multiplying as Long avoids Int overflow before the division, and the floor of 1 keeps
        // createScaledBitmap from getting a zero height when a very wide image is reduced.
        val height = (this.height.toLong() * size / this.width).toInt().coerceAtLeast(1)
        Bitmap.createScaledBitmap(this, size, height, filter)
    } else this
}

/**
 * Reports name and extension through the callback instead of returning them;
 * "/docs/report.final.pdf" gives "report.final" and "pdf", while a name with no dot, such as
 * "README", gives "README" for both, because both substring calls fall back to the whole string.
 */
fun String.getNameExtDoc(data: (name: String, ext: String) -> Unit) {
    val stringLine1 = this.substringAfterLast("/")
    val value = stringLine1.substringBeforeLast(".")
    val typeFile = stringLine1.substringAfterLast(".")
    data(value, typeFile)
}

/**
 * Success carries the body's data out as R, and each failure kind passes its exception through
 * unchanged, so callers see only Success or Failure.
 */
fun <R, T : MObjectResponse<R>> MResponseResult<T>.map(): MDataResult<R> {
    return when (this) {
        is MResponseResult.Success -> MDataResult.Success(this.body?.data as R)
        is MResponseResult.TokenError -> MDataResult.Failure(this.exception)
        is MResponseResult.UnAuthorizedError -> MDataResult.Failure(this.exception)
        is MResponseResult.UnKnowError -> MDataResult.Failure(this.exception)
    }
}

/**
 * Same as the single-object map, but Success also carries the body's externaldata.
 */
fun <R, Z, T : MObjectResponseExternal<R, Z>> MResponseResult<T>.map(): MDataExternalResult<R, Z> {
    return when (this) {
        is MResponseResult.Success -> MDataExternalResult.Success(
            this.body?.data as R,
            this.body?.externaldata as Z
        )
        is MResponseResult.TokenError -> MDataExternalResult.Failure(this.exception)
        is MResponseResult.UnAuthorizedError -> MDataExternalResult.Failure(this.exception)
        is MResponseResult.UnKnowError -> MDataExternalResult.Failure(this.exception)
    }
}

/**
 * A missing body or missing data list becomes an empty list, so Success never carries null here.
 */
fun <R, T : MDataResponse<R>> MResponseResult<T>.map(): MDataListResult<R> {
    return when (this) {
        is MResponseResult.Success -> MDataListResult.Success(this.body?.data.orEmpty())
        is MResponseResult.TokenError -> MDataListResult.Failure(this.exception)
        is MResponseResult.UnAuthorizedError -> MDataListResult.Failure(this.exception)
        is MResponseResult.UnKnowError -> MDataListResult.Failure(this.exception)
    }
}

/**
 * The list is defaulted to empty, but externaldata is passed through as it is, without a default.
 */
fun <R, Z, T : MDataResponseExternal<R, Z>> MResponseResult<T>.map(): MDataListExternalResult<R, Z> {
    return when (this) {
        is MResponseResult.Success -> MDataListExternalResult.Success(
            this.body?.data.orEmpty(),
            this.body?.externaldata as Z
        )
        is MResponseResult.TokenError -> MDataListExternalResult.Failure(this.exception)
        is MResponseResult.UnAuthorizedError -> MDataListExternalResult.Failure(this.exception)
        is MResponseResult.UnKnowError -> MDataListExternalResult.Failure(this.exception)
    }
}

// Body status: 100 unknown error, 101 unauthorized, 401 token error, anything else success.
fun <R, T : MDataResponse<R>> processDataResponse(response: Response<T>): MDataListResult<R> {
    // Checks run in order: a non-2xx response becomes an unknown error with no message, and any
    // 2xx other than 200 becomes an unknown error carrying the body's message; only a 200 reaches
    // the status check. For example, 200 with status 401 becomes TokenError and then a Failure.
    val result = if (response.isSuccessful) {
        if (response.code() == HttpURLConnection.HTTP_OK) {
            // A null body makes the status null, which falls to the else branch and yields
            // Success(null).
            when (response.body()?.status) {
                100 -> MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
                101 -> MResponseResult.UnAuthorizedError(
                    MUnAuthorizedRemoteException(
                        response.body()?.message
                    )
                )
                401 -> MResponseResult.TokenError(
                    MTokenRemoteException(
                        response.body()?.message
                    )
                )
                else -> MResponseResult.Success(response.body())
            }
        } else {
            MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
        }
    } else {
        MResponseResult.UnKnowError(MUnKnownRemoteException())
    }
    // The list map overload is chosen here because T is bounded by MDataResponse.
    return result.map()
}

/**
 * Same classification as above; only the final map differs, which also carries externaldata.
 */
fun <R, Z, T : MDataResponseExternal<R, Z>> processDataResponse(response: Response<T>): MDataListExternalResult<R, Z> {
    val result = if (response.isSuccessful) {
        if (response.code() == HttpURLConnection.HTTP_OK) {
            when (response.body()?.status) {
                100 -> MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
                101 -> MResponseResult.UnAuthorizedError(
                    MUnAuthorizedRemoteException(
                        response.body()?.message
                    )
                )
                401 -> MResponseResult.TokenError(
                    MTokenRemoteException(
                        response.body()?.message
                    )
                )
                else -> MResponseResult.Success(response.body())
            }
        } else {
            MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
        }
    } else {
        MResponseResult.UnKnowError(MUnKnownRemoteException())
    }
    return result.map()
}

/**
 * Same classification for single-object bodies, resolved to the MObjectResponse map overload.
 */
fun <R, T : MObjectResponse<R>> processResponse(response: Response<T>): MDataResult<R> {
    val result = if (response.isSuccessful) {
        if (response.code() == HttpURLConnection.HTTP_OK) {
            when (response.body()?.status) {
                100 -> MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
                101 -> MResponseResult.UnAuthorizedError(
                    MUnAuthorizedRemoteException(
                        response.body()?.message
                    )
                )
                401 -> MResponseResult.TokenError(
                    MTokenRemoteException(
                        response.body()?.message
                    )
                )
                else -> MResponseResult.Success(response.body())
            }
        } else {
            MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
        }
    } else {
        MResponseResult.UnKnowError(MUnKnownRemoteException())
    }
    return result.map()
}

/**
 * Extension form of processDataResponse, for `service.call(params).processDataResponse()`.
 */
@JvmName("processDataResponseExt")
fun <R, T : MDataResponse<R>> Response<T>.processDataResponse(): MDataListResult<R> = processDataResponse(this)

/**
 * These extension overloads differ only in generic bounds, so without distinct JVM names they
 * would clash after type erasure.
 */
@JvmName("processDataResponseExternalExt")
fun <R, Z, T : MDataResponseExternal<R, Z>> Response<T>.processDataResponse(): MDataListExternalResult<R, Z> = processDataResponse(this)

/**
 * Extension form of processResponse.
 */
@JvmName("processResponseExt")
fun <R, T : MObjectResponse<R>> Response<T>.processResponse(): MDataResult<R> = processResponse(this)
