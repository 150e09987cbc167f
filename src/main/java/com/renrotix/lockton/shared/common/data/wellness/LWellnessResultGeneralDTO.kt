/*
 * Nullable pdf holder whose toResultGeneral maps null to an empty string.
 */
package com.renrotix.lockton.shared.common.data.wellness

data class LWellnessResultGeneralDTO(
    val pdf: String? = ""
) {
    fun toResultGeneral(): LWellnessResultGeneral = LWellnessResultGeneral(pdf.orEmpty())
}
