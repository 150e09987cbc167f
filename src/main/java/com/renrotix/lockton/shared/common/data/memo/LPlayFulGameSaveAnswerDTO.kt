/*
 * Nullable points holder; toSaveAnswer turns a null into an empty string.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameSaveAnswerDTO(
  val points: String? = ""
)
{
  fun toSaveAnswer(): LPlayFulGameSaveAnswer = LPlayFulGameSaveAnswer(
    points ?: ""
  )
}
