/*
 * Carries nullable id, image, color and style fields and converts them into an LCstr whose fields
 * are never null.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LCstrDTO(
    val id: Int? = -1,
    val image: String? = "",
    val title: LCstrStyleDTO? = LCstrStyleDTO(),
    val subtitle: LCstrStyleDTO? = LCstrStyleDTO(),
    val lineColor: String? = "",
    val description: LCstrStyleDTO? = LCstrStyleDTO(),
) {
    fun toCstr(): LCstr {
        return LCstr(
            id = id ?: -1,
            image = image ?: "",
            title = title?.toStyle() ?: LCstrStyle(),
            subtitle = subtitle?.toStyle() ?: LCstrStyle(),
            lineColor = lineColor ?: "",
            description = description?.toStyle() ?: LCstrStyle(),
        )
    }
}
