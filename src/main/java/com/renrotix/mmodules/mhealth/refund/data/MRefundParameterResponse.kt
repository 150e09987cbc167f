/*
 * Extends MResponse's status and message with a list of refund parameter DTOs and untyped external
 * data.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MRefundParameterResponse(
    status: Int,
    message: String?,
    val data: List<MRefundDataParameterDTO>,
    val externaldata: Any?,
) :
    MResponse(status, message)
