/*
 * Nullable transfer form of the incident-send response; toResponse turns it into the non-null
 * model.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LIncidentSendResponseDTO(
        val title: String? = "",
        val description: String? = "",
        val textbutton: String? = ""
) {

    /**
     * Each null field becomes an empty string, and lowercase textbutton fills textButton.
     */
    fun toResponse(): LIncidentSendResponse {
        return LIncidentSendResponse(
            title = title ?: "",
            description = description ?: "",
            textButton = textbutton ?: ""

        )
    }

}
