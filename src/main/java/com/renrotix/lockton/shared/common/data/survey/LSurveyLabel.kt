/*
 * Holds non-null survey display texts plus a nested result label, as a Serializable value.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

data class LSurveyLabel(
    val textRequired: String,
    val required: String,
    val textButtonNext: String,
    val messageRequired: String,
    val placeHolderSelect: String,
    val placeHolderIntro: String,
    val messageResult: String,
    val accept: String,
    val back: String,
    val sendEmail: String,
    val result: LSurveyResultLabel,
): Serializable {
    /**
     * Builds an instance with every text empty and a default result label.
     */
    constructor(): this("", "", "", "", "", "", "", "","", "", LSurveyResultLabel())
}
