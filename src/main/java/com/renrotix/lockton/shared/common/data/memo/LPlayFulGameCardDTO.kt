/*
 * Holds a card record whose fields are all nullable, and maps it into an LPlayFulGameCard through
 * toCard.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameCardDTO(val idcard: Long? = -1,
                               val idgamelevel: Long? = -1,
                               val name: String? = "",
                               val card: String? = "",
                               val created_at: String? = "",
                               val updated_at: String? = "",
                               val state: Int? = -1) {

    /**
     * A null becomes -1 for the ids and state and empty text for the strings. A missing state
     * therefore yields an incomplete card, and the matched and flipped flags start false.
     */
    fun toCard(): LPlayFulGameCard {
        return LPlayFulGameCard(idcard ?: -1, idgamelevel ?: -1, name ?: "", card ?: "", created_at ?: "", updated_at ?: "", state ?: -1, false, false)
    }
}
