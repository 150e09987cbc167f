/*
 * Nullable form of a wellness term whose toTerm replaces every null with the same defaults that
 * the model's no-arg constructor uses.
 */
package com.renrotix.lockton.shared.common.data.wellness

data class LWellnessTermDTO(
    val id: Int? = -1,
    val name: String? = "",
    val html: String? ="",
    val check: Int? = -1,
    val buttons: LWellnessButtonDTO? = LWellnessButtonDTO(),
    val pdf: String? = "",
) {
    fun toTerm(): LWellnessTerm {
        return LWellnessTerm(id ?: -1, name ?: "", html ?: "", check ?: -1, buttons?.toButton() ?: LWellnessButton(), pdf ?: "")
    }
}
