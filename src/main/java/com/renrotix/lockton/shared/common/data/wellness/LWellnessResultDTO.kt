/*
 * Nullable pdf holder; toResult turns a null pdf into an empty string.
 */
package com.renrotix.lockton.shared.common.data.wellness

data class LWellnessResultDTO(
    val pdf: String? = ""
) {
    fun toResult(): LWellnessResult = LWellnessResult(pdf.orEmpty())
}
