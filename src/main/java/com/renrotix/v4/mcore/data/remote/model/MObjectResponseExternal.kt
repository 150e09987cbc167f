/*
 * Single-object envelope plus an externaldata value of type Z; null status becomes -1.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MObjectResponseExternal<T, Z>(
    status: Int?,
    message: String?,
    val data: T?,
    val externaldata: Z?,
    ): MResponse(status ?: -1 , message)
