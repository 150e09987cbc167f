/*
 * Nullable form of the card data that toCardData turns into the non-null LPlayFulGameCardData.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameCardDataDTO(
    val points: String? = "",
    val cols: String? = "",
    val cards: List<LPlayFulGameCardDTO>? = listOf()
) {
    /**
     * Nulls become empty strings or an empty list; each card is mapped through toCard.
     */
    fun toCardData() = LPlayFulGameCardData(
        points ?: "",
        cols ?: "",
        cards?.map { it.toCard() } ?: listOf()
    )
}
