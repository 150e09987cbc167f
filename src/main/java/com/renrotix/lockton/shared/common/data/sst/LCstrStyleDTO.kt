/*
 * Turns nullable text and color into an LCstrStyle, with each null becoming an empty string.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LCstrStyleDTO(
    val text: String? = "",
    val color: String? = "",
) {
    fun toStyle(): LCstrStyle {
        return LCstrStyle(
            text = text ?: "",
            color = color ?: "",
        )
    }
}
