/*
 * Nullable counterpart of LSurveyDataPoint, where toSurveyDataPoint replaces each null field with
 * an empty string.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LSurveyDataPointDTO (
    val trySurvey: String? = "",
    val tryDate: String? = "",
    val points: String? = ""
) {
    fun toSurveyDataPoint(): LSurveyDataPoint {
        return LSurveyDataPoint(trySurvey = trySurvey ?: "",tryDate = tryDate ?:"",points = points ?: "")
    }
}
