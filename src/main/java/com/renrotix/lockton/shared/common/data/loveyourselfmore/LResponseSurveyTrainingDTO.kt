/*
 * Holds nullable survey-training fields with defaults and converts them into a non-null
 * LResponseSurveyTraining by filling each null with a fallback.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LResponseSurveyTrainingDTO (
    val image: String? = "",
    val title: String? = "",
    val description: String? = "",
    val description2: String? = "",
    val state: Int? = -1,
    val case: Int? = -1,
    val points: String? = "",
    val tryAffiliate: Int? = 0
) {
    /**
     * A null points becomes "0" rather than the "" used as its constructor default, and a null
     * state or case becomes -1.
     */
    fun toResponseSurveyTraining(): LResponseSurveyTraining {
        return LResponseSurveyTraining(
            image = image ?: "",
            title = title ?: "",
            description = description ?: "",
            description2 = description2 ?: "",
            state = state ?: -1,
            case = case ?: -1,
            points = points ?: "0",
            tryAffiliate = tryAffiliate ?: 0
        )
    }
}
