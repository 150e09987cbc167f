/*
 * Holds one language's survey texts, result labels and surveys as nullable parsed fields, which
 * are converted into the non-null LSurveyLanguage.
 */
package com.renrotix.lockton.shared.common.data.survey

data class LSurveyLanguageDTO (
  val description: String? = "",
  val textbuttondownload: String? = "",
  val textmessagecompleted: String? = "",
  val textbuttonaccept: String? = "",
  val result: LSurveyResultLabelDTO? = LSurveyResultLabelDTO(),
  val surveys: List<LSurveyDTO>? = listOf()
) {
  /**
   * Each null becomes an empty string, an empty list or a default result label, and each survey is
   * converted in order via toSurvey.
   */
  fun toSurveyLanguage(): LSurveyLanguage {
    return LSurveyLanguage(
      description ?: "",
      textbuttondownload ?: "",
      textmessagecompleted ?: "",
      textbuttonaccept ?: "",
      result?.toResultLabel() ?: LSurveyResultLabel(),
      surveys?.map { it.toSurvey() } ?: listOf()
    )
  }
}
