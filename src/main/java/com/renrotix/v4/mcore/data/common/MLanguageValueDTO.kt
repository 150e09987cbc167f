/*
 * Maps the nullable transfer object to the domain value, using -1 for a null id and empty text for
 * a null name or image.
 */
package com.renrotix.v4.mcore.data.common

import main.java.com.renrotix.v4.mcore.domain.MLanguageValue

data class MLanguageValueDTO(
    val id: Int? = -1,
    val name: String? = "",
    val image: String? = ""
) {
    fun toValue(): MLanguageValue {
        return MLanguageValue(
            id = id ?: -1,
            name = name  ?: "",
            image = image  ?: ""
        )
    }
}
