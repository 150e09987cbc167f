/*
 * Serializable survey question with its descriptions, which can be turned into an LSurveyQuestion.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

data class LQuestionExtra(
    val idSurveyQuestion: Int = -1,
    val question: String = "",
    val type: Int = -1,
    val image: String = "",
    val state: Long = -1,
    val description: List<LQuestionDescription> = emptyList()
): Serializable {
    /**
     * Builds from the passed item, not the receiver. Id, question, type, image and descriptions
     * carry over, and the other arguments get fixed values (-1, -1, 0 and empty lists). State is
     * not passed on.
     */
    fun convertToType(item: LQuestionExtra): LSurveyQuestion =
        LSurveyQuestion(
            item.idSurveyQuestion,
            -1,
            item.question,
            item.type,
            item.image,
            -1,
            0,
            emptyList(),
            item.description,
            emptyList()
        )
}
