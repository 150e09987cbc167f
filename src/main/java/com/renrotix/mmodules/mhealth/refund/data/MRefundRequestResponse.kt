/*
 * Adds a nullable list of refund request DTOs and untyped extra data to MResponse's status and
 * message.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MRefundRequestResponse(
    status: Int,
    message: String?,
    val data: List<MRefundRequestDTO>?,
    val externaldata: Any?
) : MResponse(status, message)
