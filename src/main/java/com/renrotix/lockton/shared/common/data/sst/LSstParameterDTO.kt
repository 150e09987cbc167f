/*
 * Carries a parameter with nullable, defaulted fields and converts it to a non-null LSstParameter,
 * including its nested text and labels.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LSstParameterDTO(
    val id: Int? = -1,
    val type: Int? = -1,
    val image: String? = "",
    val color: String? = "",
    val title: String? = "",
    val description: String? = "",
    val texto: LSstParameterTextDTO? = LSstParameterTextDTO(),
    val borderColor: String? = "",
    val backgroundColor: String? = "",
    val labels: LSstParameterLabelDTO? = LSstParameterLabelDTO()
) {
    /**
     * Null numbers become -1 and null strings become empty, so type = null yields type = -1; a
     * null texto or labels yields a default-built text or label object.
     */
    fun toParameter() = LSstParameter(
        id = id ?: -1,
        type = type ?: -1,
        image = image.orEmpty(),
        color = color.orEmpty(),
        title = title.orEmpty(),
        description = description.orEmpty(),
        text = texto?.toText() ?: LSstParameterText(),
        borderColor = borderColor.orEmpty(),
        backgroundColor = backgroundColor.orEmpty(),
        labels = labels?.toLabel() ?: LSstParameterLabel()
    )
}
