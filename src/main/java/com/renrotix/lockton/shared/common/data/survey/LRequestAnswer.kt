/*
 * Serializable wrapper around a replaceable list of LSurveyAnswer that starts empty.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

data class LRequestAnswer(
    var request: List<LSurveyAnswer> = arrayListOf()
): Serializable
