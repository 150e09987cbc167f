/*
 * Carries a training question's nullable fields with defaults and converts them into a non-null
 * LTrainingQuestion, converting nested answers, descriptions and extras item by item.
 */
package com.renrotix.lockton.shared.common.data.sst

import com.renrotix.lockton.shared.common.data.survey.LQuestionDescriptionDTO
import com.renrotix.lockton.shared.common.data.survey.LQuestionExtraDTO

data class LTrainingQuestionDTO(
    val idevalquestion: Int? = -1,
    val idevaluation: Int? = -1,
    val question: String? = "",
    val type: Int? = -1,
    val image: String? = "",
    val state: String? = "",
    val answers: List<LTrainingAnswerDTO>? = emptyList(),
    val description: List<LQuestionDescriptionDTO>? = emptyList(),
    val extra: List<LQuestionExtraDTO>? = emptyList()
) {
    /**
     * A null falls back to its constructor default: -1 for ids and type, and empty strings or
     * lists otherwise. idevalquestion and idevaluation become evalQuestionId and evaluationId.
     */
    fun toQuestion(): LTrainingQuestion = LTrainingQuestion(
        idevalquestion ?: -1,
        idevaluation ?: -1,
        question ?: "",
        type ?: -1,
        image ?: "",
        state ?: "",
        answers?.map { it.toAnswer() } ?: emptyList(),
        description?.map { it.toQuestionDescription() } ?: emptyList(),
        extra?.map { it.toQuestionExtra() } ?: emptyList()
    )
}
