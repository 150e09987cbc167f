/*
 * Serializable bundle of one survey, its LQuestion list and its answers, all reassignable.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

class LSurveyEntity (
    var survey: LSurvey,
    var questions: List<LQuestion>,
    var listAnswer: List<LSurveyAnswer>
) : Serializable
