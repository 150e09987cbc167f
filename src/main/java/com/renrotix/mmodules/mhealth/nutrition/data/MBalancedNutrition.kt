/*
 * Serializable nutrition entry with display text, attachments, business ids and a language id,
 * where -1 is the default language id.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MBalancedNutrition(
    val title: String = "",
    val image: String = "",
    val adjunct: List<MBalancedNutritionAdjunct> = emptyList(),
    val businessIds: List<Long> = emptyList(),
    val languageId: Long = -1
): Serializable
