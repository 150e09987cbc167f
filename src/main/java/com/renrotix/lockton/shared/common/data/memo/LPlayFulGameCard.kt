/*
 * Holds one card of a level, with two mutable flags for whether it is matched and whether it is
 * flipped. Its integer state decides whether the card counts as complete.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LPlayFulGameCard(val cardId: Long,
                            val levelId: Long,
                            val name: String,
                            val card: String,
                            val created: String,
                            val updated: String,
                            val state: Int,
                            var isMatched: Boolean = false,
                            var isFlipped: Boolean = false) : Serializable {

    /**
     * The no-argument constructor uses -1 for both ids and for state, so a card built this way
     * reports incomplete.
     */
    constructor() : this(-1, -1, "", "", "", "", -1)

    /**
     * A card is complete only when state is positive. For example, 1 counts as complete, while 0
     * and the default -1 do not.
     */
    fun isComplete(): Boolean {
        return state > 0
    }
}
