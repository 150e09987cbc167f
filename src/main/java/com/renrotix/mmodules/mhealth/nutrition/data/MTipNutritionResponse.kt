/*
 * Response envelope that passes status and message to MResponse and carries a list of tip group
 * DTOs.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MTipNutritionResponse(
    status: Int,
    message: String,
    val data: List<MTipNutritionLanguageDTO>,
    val externaldata: Any?
) : MResponse(status, message)
