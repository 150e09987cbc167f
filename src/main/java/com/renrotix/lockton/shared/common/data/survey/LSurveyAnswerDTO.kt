/*
 * Moshi-generated JSON form of a survey answer; toAnswer maps it to LSurveyAnswer.
 */
package com.renrotix.lockton.shared.common.data.survey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LSurveyAnswerDTO(
    val idsurveyanswer: Int? = -1,
    val idsurveyquestion: Int? = -1,
    val answer: String? = "",
    val type: Int? = -1
) {
    /**
     * Each null becomes its declared default, and file keeps its LFileInfo default because this
     * form has no file field.
     */
    fun toAnswer(): LSurveyAnswer {
        return LSurveyAnswer(
            idsurveyanswer ?: -1,
            idsurveyquestion ?: -1,
            answer ?: "",
            type ?: -1
        )
    }
}
