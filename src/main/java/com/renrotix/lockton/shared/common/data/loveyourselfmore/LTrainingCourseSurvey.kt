/*
 * Serializable training-course survey record whose defaults are -1, empty strings and an empty
 * data-point list.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LTrainingCourseSurvey(
    val idCourseSurvey: Long = -1,
    val title: String = "",
    val type: Long = -1,
    val matrix: Long = -1,
    val description: String = "",
    val iniDate: String = "",
    val endDate: String = "",
    val points: String = "",
    val totalQuestions: Long = -1,
    val enabled: Long = -1,
    val dataPoints: List<LSurveyDataPoint> = emptyList(),
    val tryAffiliate: Long = -1,
    val state: String = "",
    val stateColor: String = "",
    val message: String = ""
) : Serializable {

    fun isEnabled(): Boolean {
        // Any enabled value of 1 or more counts, so 2 is enabled while the default -1 and 0 are
        // not.
        return enabled >= 1
    }
}
