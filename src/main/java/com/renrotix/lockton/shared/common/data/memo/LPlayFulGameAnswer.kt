/*
 * Holds one answer to a question, with two mutable flags for whether it is selected and whether
 * its correctness is visible. The type implements Serializable.
 */
package com.renrotix.lockton.shared.common.data.memo

import com.renrotix.v4.mcore.ui.extensions.mToInt
import java.io.Serializable

data class LPlayFulGameAnswer(val answerId: Long,
                              val questionId: Long,
                              val answer: String,
                              val points: String,
                              val created: String,
                              val updated: String,
                              var isSelected: Boolean = false,
                              var isVisibleCorrect: Boolean = false) : Serializable {

    /**
     * The no-argument constructor sets both ids to -1 and all four strings to empty text, and
     * leaves both flags false.
     */
    constructor() : this(-1, -1, "", "", "", "")

    /**
     * An answer counts as correct only when mToInt of the points text gives a value above zero.
     */
    fun isCorrect(): Boolean {
        return points.mToInt() > 0
    }
}
