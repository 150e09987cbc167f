package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

/**
 * Response class for the nutrition home data
 */
class MHomeNutritionResponse(
    status: Int,
    message: String?,
    val data: MHomeNutritionDTO?,
    val externaldata: Any?
) : MResponse(status, message)
