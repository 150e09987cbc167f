/*
 * Response for downloadable forms: status and message go to MResponse, and a nullable list of
 * per-insurer DTOs is added.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MRefundDownloadFormResponse(
    status: Int,
    message: String?,
    val data: List<MRefundDownloadInsuranceDTO>?,
    val externaldata: Any?
): MResponse(
    status = status,
    message = message
)
