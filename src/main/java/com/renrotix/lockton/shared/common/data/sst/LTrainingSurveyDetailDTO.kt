/*
 * Nullable form of the survey detail, with field names that differ from the model, converted to
 * the non-null model by toContentDetail.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LTrainingSurveyDetailDTO(
    val idevaluation: Long? = -1L,
    val image: String? = "",
    val indications: String? = "",
    val title: String? = "",
    val signature: String? = "",
    val corrects: String? = "",
    val incorrects: String? = "",
    val datafinish: String? = "",
    val completed: Int? = -1
) {
    /**
     * Arguments are passed by position, so corrects becomes correct and incorrects becomes
     * inCorrect; a null becomes -1 for numbers or an empty string.
     */
    fun toContentDetail(): LTrainingSurveyDetail = LTrainingSurveyDetail(
        idevaluation ?: -1,
        image ?: "",
        indications ?: "",
        title ?: "",
        signature ?: "",
        corrects ?: "",
        incorrects ?: "",
        datafinish ?: "",
        completed ?: -1
    )
}
