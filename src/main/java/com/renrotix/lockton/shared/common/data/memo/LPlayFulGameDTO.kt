/*
 * Nullable game payload that toPLayFulGame turns into LPlayFulGame, with nulls becoming empty
 * values and each item mapped by toItem.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameDTO(val points: String? = "",
                           val playfulgame: List<LPlayFulGameItemDTO>? = listOf()) {
    fun toPLayFulGame() =
        LPlayFulGame(points ?: "", playfulgame?.map { it.toItem() } ?: listOf())
}
