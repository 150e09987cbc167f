/*
 * Carries nullable answer fields and converts them to a training answer.
 */
package com.renrotix.lockton.shared.common.data.sst

/**
 * LTrainingAnswerDTO
 *      DTO model of a training answer
 */
data class LTrainingAnswerDTO(
    val idevalanswer: Int? = -1,
    val idevalquestion: Int? = -1,
    val answer: String? = "",
    val type: Int? = -1
) {
    /**
     * Each null id or type becomes -1 and a null answer becomes an empty string, so the result
     * holds no nulls.
     */
    fun toAnswer() = LTrainingAnswer(
        this.idevalanswer ?: -1,
        this.idevalquestion ?: -1,
        this.answer ?: "",
        this.type ?: -1
    )

}
