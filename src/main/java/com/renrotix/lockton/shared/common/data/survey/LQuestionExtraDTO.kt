/*
 * Nullable form of LQuestionExtra that converts into the model, converting its nested descriptions
 * too.
 */
package com.renrotix.lockton.shared.common.data.survey

data class LQuestionExtraDTO(
    val idsurveyquestion: Int? = -1,
    val question: String? = "",
    val type: Int? = -1,
    val image: String? = "",
    val state: Long? = -1,
    val description: List<LQuestionDescriptionDTO>? = emptyList()
) {
    /**
     * Each null field falls back to the model default. A null description list becomes empty, and
     * otherwise each entry goes through toQuestionDescription.
     */
    fun toQuestionExtra(): LQuestionExtra = LQuestionExtra(
        idsurveyquestion ?: -1,
        question ?: "",
        type ?: -1,
        image ?: "",
        state ?: -1,
        description?.map { it.toQuestionDescription() } ?: emptyList()
    )
}
