/*
 * Passes status and message to MResponse and carries nullable init DTOs plus untyped externaldata.
 */
package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MMedicalRestInitResponse(
    status: Int,
    message: String?,
    val data: List<MMedicalRestInitDTO>?,
    val externaldata: Any?
): MResponse(status, message)
