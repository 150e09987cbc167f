/*
 * Nullable colour and description; toText swaps each null for an empty string in
 * LSstParameterText.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LSstParameterTextDTO(
    val color: String? = "",
    val description: String? = ""
) {
    fun toText(): LSstParameterText {
        return LSstParameterText(
            color = color ?: "",
            description = description ?: "",
        )
    }
}
