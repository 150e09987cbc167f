/*
 * Wraps a list of LSurveyQuestion items in a single Serializable object.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

class LQuestion(
    var listQuestion: List<LSurveyQuestion>
): Serializable
