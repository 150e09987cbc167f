package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefit

/**
 * values: the detail table, column title to value, in the order the server sends them.
 */
data class MBenefitDTO(
    val title: String? = "",
    val image: String? = "",
    val description: String? = "",
    val values: Map<String, String>? = emptyMap(),
    val items: List<MBenefitDTO>? = emptyList()
) {
    fun toBenefit(): MBenefit = MBenefit(
        title = title ?: "",
        image = image ?: "",
        description = description ?: "",
        values = values?.toList() ?: emptyList(),
        items = items?.map { it.toBenefit() } ?: emptyList()
    )
}
