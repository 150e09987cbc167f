/*
 * Serializable survey response; state and case default to -1, points is text defaulting to "0",
 * tryAffiliate defaults to 0.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LResponseSurveyTraining(
    val image: String = "",
    val title: String = "",
    val description: String = "",
    val description2: String = "",
    val state: Int = -1,
    val case: Int = -1,
    val points: String = "0",
    val tryAffiliate: Int = 0,
) : Serializable
