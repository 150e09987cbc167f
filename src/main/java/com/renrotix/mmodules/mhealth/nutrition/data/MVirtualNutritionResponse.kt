/*
 * MResponse carrying status and message plus a nullable MVirtualNutritionDTO payload and untyped
 * externaldata.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

class MVirtualNutritionResponse(
    status: Int, message: String?,
    val data: MVirtualNutritionDTO?,
    val externaldata: Any?
): MResponse(status, message)
