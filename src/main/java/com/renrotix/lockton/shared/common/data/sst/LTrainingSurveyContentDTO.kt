/*
 * Carries survey content as received, with every field nullable, and turns it into
 * LTrainingSurveyContent.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LTrainingSurveyContentDTO(
    val idevaluation: Int? = -1,
    val state: Int? = -1,
    val title: String? = "",
    val completed: Int? = -1,
    val questions: List<LTrainingQuestionDTO>? = listOf()
) {
    /**
     * Arguments are positional, so their order must match the constructor; a null becomes -1,
     * empty text or an empty list.
     */
    fun toSurveyContent(): LTrainingSurveyContent {
        return LTrainingSurveyContent(
            idevaluation ?: -1,
            state ?: -1,
            title ?: "",
            completed ?: -1,
            questions?.map { it.toQuestion() } ?: listOf()
        )
    }
}
