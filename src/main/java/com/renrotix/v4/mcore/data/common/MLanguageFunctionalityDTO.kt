/*
 * Maps the nullable transfer object to the domain type, using -1 for a null id and empty text for
 * a null name.
 */
package com.renrotix.v4.mcore.data.common

import main.java.com.renrotix.v4.mcore.domain.MLanguageFunctionality

data class MLanguageFunctionalityDTO(
    val idfunctionality: Long? = -1,
    val name: String? = ""
) {
    fun toFunctionality(): MLanguageFunctionality {
        return MLanguageFunctionality(idfunctionality ?: -1, name ?: "")
    }
}
