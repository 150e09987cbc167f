/*
 * Holds one game question with its card id, type code, points, timestamps and answers, where -1
 * and empty defaults mark absent values.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LPlayFulGameQuestion(
    val questionId : Long = -1L,
    val cardId : Long = -1L,
    val question : String = "",
    val type : Int = -1,
    val points : String = "",
    val created : String = "",
    val updated : String = "",
    val answer : List<LPlayFulGameAnswer> = emptyList()
): Serializable
