/*
 * Nullable twin of LSurveyResultLabel with all-lowercase field names; toResultLabel turns it into
 * the non-null model.
 */
package com.renrotix.lockton.shared.common.data.survey

data class LSurveyResultLabelDTO(
    val textpdf: String? = "",
    val textemail: String? = "",
    val placeholderintro: String? = "",
    val messagerequired: String? = "",
    val emailformatincorrect: String? = "",
    val textbuttonsend: String? = ""
) {
    /**
     * Arguments are positional, so their order must match LSurveyResultLabel's constructor; each
     * null field becomes an empty string.
     */
    fun toResultLabel(): LSurveyResultLabel = LSurveyResultLabel(
        textpdf.orEmpty(),
        textemail.orEmpty(),
        placeholderintro.orEmpty(),
        messagerequired.orEmpty(),
        emailformatincorrect.orEmpty(),
        textbuttonsend.orEmpty()
    )
}
