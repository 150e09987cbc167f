/*
 * Non-null survey data point that can be stored or passed as Serializable.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LSurveyDataPoint (
    val trySurvey: String,
    val tryDate: String,
    val points: String
) : Serializable {
    /**
     * Builds a point whose three fields are all empty strings.
     */
    constructor() : this("", "", "")
}
