/*
 * Carries nullable survey fields and turns them into a non-null LTrainingCourseSurvey, replacing
 * each null with -1, an empty string or an empty list, and converting each data point with
 * toSurveyDataPoint.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

/**
 * Defaults apply only when an argument is left out, and an explicit null is kept, so the
 * conversion repeats the same fallbacks.
 */
data class LTrainingCourseSurveyDTO(
    val idcoursesurvey: Long? = -1,
    val title: String? = "",
    val type: Long? = -1,
    val maxtries: Long? = -1,
    val description: String? = "",
    val inidate: String? = "",
    val enddate: String? = "",
    val points: String? = "",
    val totalquestions: Long? = -1,
    val enabled: Long? = -1,
    val dataPoints: List<LSurveyDataPointDTO>? = emptyList(),
    val tryAffiliate: Long? = -1,
    val state: String? = "",
    val statecolor: String? = "",
    val message: String? = ""
) {
    /**
     * maxtries goes to matrix as it is.
     */
    fun toTrainingCourseSurvey(): LTrainingCourseSurvey {
        return LTrainingCourseSurvey(
            idCourseSurvey = idcoursesurvey ?: -1,
            title = title ?: "",
            type = type ?: -1,
            matrix = maxtries ?: -1,
            description = description ?: "",
            iniDate = inidate ?: "",
            endDate = enddate ?: "",
            points = points ?: "",
            totalQuestions = totalquestions ?: -1,
            enabled = enabled ?: -1,
            dataPoints = dataPoints?.map { it.toSurveyDataPoint() } ?: emptyList(),
            tryAffiliate = tryAffiliate ?: -1,
            state = state ?: "",
            stateColor = statecolor ?: "",
            message = message ?: ""
        )
    }
}
