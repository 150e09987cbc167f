/*
 * Groups a survey language's texts, result label and list of surveys into one Serializable value.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

data class LSurveyLanguage(
    val description: String,
    val textButtonDownload: String,
    val textMessageCompleted: String,
    val textButtonAccept: String,
    val result: LSurveyResultLabel,
    val surveys: List<LSurvey>): Serializable {

    /**
     * Yields empty texts and no surveys.
     */
    constructor(): this("", "", "", "", LSurveyResultLabel(), emptyList())
}
