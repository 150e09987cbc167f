/*
 * Holds a serializable answer to a training evaluation question that can be turned into a survey
 * answer.
 */
package com.renrotix.lockton.shared.common.data.sst

import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import java.io.Serializable

/**
 * LTrainingAnswer
 *      Model of an answer to a training evaluation question
 */
data class LTrainingAnswer(
    val evalAnswerId: Int,
    val evalQuestionId: Int,
    val answer: String,
    var type: Int
): Serializable {
    /**
     * Builds a placeholder answer with both ids and the type set to -1 and empty text.
     */
    constructor(): this(
        -1,
        -1,
        "",
        -1
    )

    /**
     * Passes the four fields, in declaration order, to a new survey answer.
     */
    fun toAnswer() = LSurveyAnswer(
        this.evalAnswerId,
        this.evalQuestionId,
        this.answer,
        this.type
    )

}
