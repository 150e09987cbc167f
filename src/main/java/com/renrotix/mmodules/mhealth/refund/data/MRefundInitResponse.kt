/*
 * Adds a nullable MRefundInitDTO list and untyped externaldata to MResponse's status and message.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MRefundInitResponse(
    status: Int,
    message: String?,
    val data: List<MRefundInitDTO>?,
    val externaldata: Any?,
) : MResponse(status, message)
