/*
 * Serializable record of one answer chosen for one question.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LMemoAnswer(
    val questionId: Long,
    val answerId: Long,
    val type: Int
):Serializable{
    constructor() : this (-1, -1, -1)
}
