/*
 * Nullable mirror of LQuestionDescription that turns itself into the non-null model.
 */
package com.renrotix.lockton.shared.common.data.survey

data class LQuestionDescriptionDTO (
    val type: Long? = -1,
    val title: String? = "",
    val description: String? = ""
) {
    /**
     * Each null field gets the model's default, so type = null gives type -1.
     */
    fun toQuestionDescription(): LQuestionDescription = LQuestionDescription(
        type ?: -1,
        title ?: "",
        description ?: ""
    )
}
