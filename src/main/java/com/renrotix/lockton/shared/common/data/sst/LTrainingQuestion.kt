/*
 * Holds one non-null training question with its answers, descriptions and extras, and converts it
 * into an LSurveyQuestion, mapping each answer through toAnswer.
 */
package com.renrotix.lockton.shared.common.data.sst

import com.renrotix.lockton.shared.common.data.survey.LQuestionDescription
import com.renrotix.lockton.shared.common.data.survey.LQuestionExtra
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import java.io.Serializable

data class LTrainingQuestion(
    val evalQuestionId: Int,
    val evaluationId: Int,
    val question: String,
    var type: Int,
    var image: String,
    var state: String,
    var answers: List<LTrainingAnswer>,
    val description: List<LQuestionDescription>,
    val extra: List<LQuestionExtra>
) : Serializable {
    /**
     * Builds an empty question with -1 ids and type and empty strings and lists.
     */
    constructor() : this(-1, -1, "", -1, "", "", emptyList(), emptyList(), emptyList())

    /**
     * state is dropped here: -1 and 0 fill the sixth and seventh arguments instead, and
     * description and extra are handed over unchanged.
     */
    fun toQuestion(): LSurveyQuestion = LSurveyQuestion(
        evalQuestionId,
        evaluationId,
        question,
        type,
        image,
        -1,
        0,
        answers.map { it.toAnswer() },
        description,
        extra
    )
}
