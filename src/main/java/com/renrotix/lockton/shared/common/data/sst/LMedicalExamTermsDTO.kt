/*
 * Nullable terms DTO; toTerms maps a null information field to an empty string.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LMedicalExamTermsDTO(
    val information: String? = ""
) {
    fun toTerms() = LMedicalExamTerms(
        information = information ?: ""
    )
}
