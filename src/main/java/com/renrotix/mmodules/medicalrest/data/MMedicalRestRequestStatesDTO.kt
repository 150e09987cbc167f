/*
 * Nullable form of MMedicalRestRequestState; toState turns a null name into empty text and a null
 * value into -1.
 */
package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestRequestStatesDTO(
    val name: String? = "",
    val value: Int? = -1
) {
    fun toState(): MMedicalRestRequestState {
        return MMedicalRestRequestState(
            name = name ?: "",
            value = value ?: -1
        )
    }
}
