/*
 * Nullable wire form of a survey; toSurvey builds a non-null LSurvey and converts nested questions
 * and labels too.
 */
package com.renrotix.lockton.shared.common.data.survey

data class LSurveyDTO(
    val idsurvey: Int? = -1,
    val state: Int? = -1,
    val inidate: String? = "",
    val enddate: String? = "",
    val title: String? = "",
    val completed: Int? = -1,
    val days: Int? = 0,
    val questions: List<LSurveyQuestionDTO>? = emptyList(),
    val labels: LSurveyLabelDTO? = LSurveyLabelDTO()
) {
    /**
     * A null field takes the same default that field declares, so a null days gives 0 and null
     * questions gives an empty list.
     */
    fun toSurvey(): LSurvey {
        return LSurvey(
            idsurvey ?: -1,
            state ?: -1,
            inidate ?: "",
            enddate ?: "",
            title ?: "",
            completed ?: -1,
            days ?: 0,
            questions?.map { it.toQuestion() } ?: emptyList(),
            labels?.toLabel() ?: LSurveyLabel()
        )
    }
}
