/*
 * Converts the DTO into an MRefundRequestStates, using an empty name and -1 for missing values.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundRequestStatesDTO(
    val name: String? = "",
    val value: Int? = -1
) {
    fun toState(): MRefundRequestStates {
        return MRefundRequestStates(
            name = name.orEmpty(),
            value = value ?: -1
        )
    }
}
