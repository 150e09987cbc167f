/*
 * Holds a question with every field nullable, as decoded input; toQuestion produces the non-null
 * LPlayFulGameQuestion.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameQuestionDTO(
  val idquestion: Long? = -1L,
  val idcard: Long? = -1L,
  val question: String? = "",
  val type: Int? = -1,
  val points: String? = "",
  val created_at: String? = "",
  val updated_at: String? = "",
  val answer: List<LPlayFulGameAnswerDTO>? = listOf()
)
{
  /**
   * Each null becomes -1, an empty string or an empty list, and each answer converts via toAnswer.
   */
  fun toQuestion(): LPlayFulGameQuestion = LPlayFulGameQuestion(
    idquestion ?: -1L,
    idcard ?: -1L,
    question ?: "",
    type ?: -1,
    points ?: "",
    created_at ?: "",
    updated_at ?: "",
    answer?.map { it.toAnswer() } ?: emptyList()
  )
}
