/*
 * Mutable, serializable bundle of a card's questions, the answers given, and its level and card.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LMemoResponseQuestion (
    var questions: List<LPlayFulGameQuestion>,
    var answers: List<LMemoAnswer>,
    var level: LPlayFulGameLevel,
    var card: LPlayFulGameCard
) : Serializable{
    /**
     * The default starts answers as an ArrayList.
     */
    constructor() : this (emptyList(), arrayListOf(), LPlayFulGameLevel(), LPlayFulGameCard())
}
