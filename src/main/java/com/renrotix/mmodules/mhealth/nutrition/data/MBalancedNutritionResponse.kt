/*
 * Response envelope holding a nullable list of nutrition DTOs and untyped extra data, with status
 * and message passed to MResponse.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MBalancedNutritionResponse(
    status: Int,
    message: String?,
    val data: List<MBalancedNutritionDTO>?,
    val externaldata: Any?
) : MResponse(status, message)
