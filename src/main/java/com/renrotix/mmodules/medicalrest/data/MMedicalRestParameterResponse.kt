package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

/**
 * Labels and attachment groups of the request form, one entry per language; data may be null.
 */
internal class MMedicalRestParameterResponse(
    status: Int,
    message: String?,
    val data: List<MMedicalRestDataParameterDTO>?,
    val externaldata: Any?
) : MResponse(status, message)
