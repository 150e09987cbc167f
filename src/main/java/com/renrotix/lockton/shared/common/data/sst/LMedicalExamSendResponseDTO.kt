/*
 * Holds the nullable title, description and button text; toResponse replaces each null with an
 * empty string and passes the three positionally, so their order matters.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LMedicalExamSendResponseDTO(
    val title: String? = "",
    val description: String? = "",
    val textbutton: String? = ""
) {
    fun toResponse() = LMedicalExamSendResponse(
        title ?: "",
        description ?: "",
        textbutton ?: ""
    )
}
