/*
 * Survey part data whose fields may be null, converted to the serializable survey part by turning
 * each question DTO into a question.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestionDTO

data class LLoveYourselfMoreDiagnosisSurveyPartDTO(
        val iddiagnosispart:Int? = -1,
        val idsurvey:Long? = -1,
        val questions: List<LSurveyQuestionDTO>? = emptyList()
) {
    /**
     * Null ids become -1, and a null question list becomes empty.
     */
    fun toDiagnosisSurvey() = LLoveYourselfMoreDiagnosisSurveyPart(
            iddiagnosispart ?: -1,
            idsurvey ?: -1,
            questions = questions?.map { it.toQuestion() } ?: emptyList()
    )
}
