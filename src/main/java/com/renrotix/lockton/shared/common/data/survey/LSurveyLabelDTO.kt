/*
 * Receives survey labels as nullable lowercase fields and converts them into a LSurveyLabel whose
 * texts are non-null.
 */
package com.renrotix.lockton.shared.common.data.survey

/**
 * A field left out falls back to an empty string or an empty result label, but an explicit null is
 * still accepted.
 */
data class LSurveyLabelDTO(
    val textrequired: String? = "",
    val required: String? = "",
    val textbuttonnext: String? = "",
    val messagerequired: String? = "",
    val placeholderselect: String? = "",
    val placeholderintro: String? = "",
    val messageresult: String? = "",
    val accept: String? = "",
    val back: String? = "",
    val sendemail: String? = "",
    val result: LSurveyResultLabelDTO? = LSurveyResultLabelDTO(),
) {
    /**
     * Each null text becomes an empty string, and a null result becomes a default
     * LSurveyResultLabel.
     */
    fun toLabel(): LSurveyLabel {
        return LSurveyLabel(
            textRequired =  textrequired ?: "",
            required =  required ?: "",
            textButtonNext =  textbuttonnext ?: "",
            messageRequired =  messagerequired ?: "",
            placeHolderSelect =  placeholderselect ?: "",
            placeHolderIntro =  placeholderintro ?: "",
            messageResult =  messageresult ?: "",
            back = back ?: "",
            accept =  accept ?: "",
            sendEmail =  sendemail ?: "",
            result = result?.toResultLabel() ?: LSurveyResultLabel(),
        )
    }
}
