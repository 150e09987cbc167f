/*
 * Holds an answer record whose fields are all nullable and carry lowercase or underscored names,
 * and turns it into an LPlayFulGameAnswer through toAnswer.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameAnswerDTO(val idanswer: Long? = -1,
                                 val idquestion: Long? = -1,
                                 val answer: String? = "",
                                 val points: String? = "",
                                 val created_at: String? = "",
                                 val updated_at: String? = "") {

    /**
     * Each null field falls back to its declared default, -1 for ids and empty text for strings,
     * so the result holds no nulls. Both flags start false.
     */
    fun toAnswer(): LPlayFulGameAnswer {
        return LPlayFulGameAnswer(idanswer ?: -1, idquestion ?: -1, answer ?: "", points ?: "", created_at ?: "", updated_at ?: "", false, false)
    }
}
