/*
 * Extends MResponse with a nullable list of meal-plan language payloads and untyped external data.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MMealPlansResponse(
    status: Int,
    message: String?,
    val data: List<MMealPlanLanguageDTO>?,
    val externaldata: Any?
) : MResponse(status, message)
