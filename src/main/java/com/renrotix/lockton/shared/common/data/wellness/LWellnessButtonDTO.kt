/*
 * Nullable form of LWellnessButton; toButton maps each null field to an empty string.
 */
package com.renrotix.lockton.shared.common.data.wellness

data class LWellnessButtonDTO(
    val accept: String? = "",
    val cancel: String? = ""
) {
    fun toButton(): LWellnessButton = LWellnessButton(
        accept.orEmpty(),
        cancel.orEmpty()
    )
}
