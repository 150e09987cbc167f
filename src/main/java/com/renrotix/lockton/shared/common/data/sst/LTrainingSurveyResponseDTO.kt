/*
 * Nullable survey response; toSurveyResponse maps corrects, incorrects and questions to the
 * non-null model and turns each null into an empty string.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LTrainingSurveyResponseDTO(
    val corrects: String? = "",
    val incorrects: String? = "",
    val questions: String? = ""
) {
    fun toSurveyResponse(): LTrainingSurveyResponse = LTrainingSurveyResponse(
        corrects ?: "",
        incorrects ?: "",
        questions ?: ""
    )
}
