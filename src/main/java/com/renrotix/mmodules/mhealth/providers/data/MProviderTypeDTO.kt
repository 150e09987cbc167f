package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.v4.mcore.domain.MProviderType

/**
 * Both fields are nullable, so mapping tolerates absent values.
 */
data class MProviderTypeDTO(
    val idsuppliertype: Int?,
    val name: String?
) {
    // Missing values fall back to 0 and an empty name
    fun toProviderType(): MProviderType = MProviderType(
        idsuppliertype ?: 0,
        name ?: ""
    )
}
