/*
 * A non-null, Serializable model of one survey question together with its answers, descriptions
 * and extras.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

data class LSurveyQuestion(
  val id: Int,
  val surveyId: Int,
  val question: String,
  val type: Int,
  val image: String,
  val mandatory: Int,
  val points: Int,
  val answers: List<LSurveyAnswer>,
  val description: List<LQuestionDescription>,
  val extra: List<LQuestionExtra>
): Serializable {
  constructor() : this(-1, -1, "", -1, "", -1, 0, listOf(), listOf(), listOf())

  /**
   * Only exactly 1 counts as mandatory, so the -1 placeholder reads as false.
   */
  fun isMandatory() = mandatory == 1
}
