/*
 * Carries one training survey entry as received, with every field nullable, and builds
 * LTrainingSurvey from it.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LTrainingSurveyDTO(
    val idtraining: Long? = -1,
    val title: String? = "",
    val image: String? = "",
    val idevaluation: Long? = -1,
    val enable: Int? = -1,
    val completed: Int? = -1
) {
    /**
     * Arguments follow the constructor order; a null idtraining, idevaluation, enable or completed
     * becomes -1.
     */
    fun toSurvey(): LTrainingSurvey {
        return LTrainingSurvey(
            idtraining ?: -1,
            title ?: "",
            image ?: "",
            idevaluation ?: -1,
            enable ?: -1,
            completed ?: -1
        )
    }
}
