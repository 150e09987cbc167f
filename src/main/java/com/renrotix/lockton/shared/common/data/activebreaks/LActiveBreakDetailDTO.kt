/*
 * Form of one detail entry with a nullable image field.
 */
package com.renrotix.lockton.shared.common.data.activebreaks

data class LActiveBreakDetailDTO(
    val imagen: String? = ""
) {
    /**
     * A null imagen becomes an empty string.
     */
    fun toDetail(): LActiveBreakDetail {
        return LActiveBreakDetail(
            imagen.orEmpty()
        )
    }
}
