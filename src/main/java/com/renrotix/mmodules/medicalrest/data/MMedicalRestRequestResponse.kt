/*
 * Extends MResponse with a nullable list of MMedicalRestRequestDTO records and an untyped
 * externaldata value.
 */
package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MMedicalRestRequestResponse (
    status: Int,
    message: String?,
    val data: List<MMedicalRestRequestDTO>?,
    val externaldata: Any?
) : MResponse (status, message)
