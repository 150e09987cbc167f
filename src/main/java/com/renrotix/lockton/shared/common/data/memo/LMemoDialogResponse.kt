/*
 * Response envelope that adds a dialog payload and untyped external data to MResponse's status and
 * message.
 */
package com.renrotix.lockton.shared.common.data.memo

import com.google.gson.annotations.SerializedName
import com.renrotix.v4.mcore.data.remote.model.MResponse

class LMemoDialogResponse (
    status : Int,
    message: String?,
    @SerializedName("data") val data: LMemoDialogDTO? = LMemoDialogDTO(),
    @SerializedName("externaldata") val externaldata: Any?
) : MResponse (status, message)
