/*
 * Maps the survey DTO onto LTrainingCourseInquest, replacing each null with a default.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestionDTO

data class LTrainingCourseInquestDTO(
    val idcoursesurvey  : Long?                     = -1L,
    val enabled        : Long?                     = -1L,
    val completed       : Long?                     = -1L,
    val questions       : List<LSurveyQuestionDTO>? = emptyList(),

    ) {
    /**
     * A null id or flag becomes -1, which isCompleted and isEnabled read as false, and null
     * questions become an empty list.
     */
    fun toTrainingCourseInquest() = LTrainingCourseInquest(
        idCourseSurvey  = idcoursesurvey ?: -1,
        enabled        = enabled ?: -1,
        completed       = completed ?: -1,
        questions       = questions?.map { item -> item.toQuestion() } ?: emptyList(),

    )
}
