/*
 * Moshi parses a survey question into these nullable fields, and toQuestion maps them into a
 * non-null LSurveyQuestion, converting each answer, description and extra in turn.
 */
package com.renrotix.lockton.shared.common.data.survey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LSurveyQuestionDTO (
  val idsurveyquestion: Int? = -1,
  val idsurvey: Int? = -1,
  val question: String? = "",
  val type: Int? = -1,
  val image: String? = "",
  val mandatory: Int? = -1,
  val points: Int? = 0,
  val answers: List<LSurveyAnswerDTO>? = listOf(),
  val description: List<LQuestionDescriptionDTO>? = listOf(),
  val extra: List<LQuestionExtraDTO>? = listOf()
) {
  /**
   * Null numbers become -1 and null strings or lists become empty. An explicit null for points
   * gives -1, while an omitted points keeps its default of 0.
   */
  fun toQuestion() = LSurveyQuestion(
    id = idsurveyquestion ?: -1,
    surveyId = idsurvey ?: -1,
    question = question ?: "",
    type = type ?: -1,
    image = image ?: "",
    mandatory = mandatory ?: -1,
    points = points ?: -1,
    answers = answers?.map { it.toAnswer() } ?: listOf(),
    description = description?.map { it.toQuestionDescription() } ?: listOf(),
    extra = extra?.map { it.toQuestionExtra() } ?: listOf()
  )
}
