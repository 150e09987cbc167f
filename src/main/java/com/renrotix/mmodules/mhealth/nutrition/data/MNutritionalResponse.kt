package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse

/**
 * Labels of the IMC calculator and its history, one entry per language.
 */
class MNutritionalResponse(
    status: Int,
    message: String?,
    val data: List<MNutritionLanguageDTO>?,
    val externaldata: Any?
) : MResponse(status, message)
