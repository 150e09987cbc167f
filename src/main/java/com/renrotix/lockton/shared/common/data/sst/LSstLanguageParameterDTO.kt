/*
 * Nullable language DTO; toLanguage maps a null idlanguage to -1L and a null content list to an
 * empty one, converting each entry with toParameter.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LSstLanguageParameterDTO(
    val idlanguage: Long? = -1L,
    val content: List<LSstParameterDTO>? = emptyList()
) {
    fun toLanguage() = LSstLanguageParameter(
        languageId = idlanguage ?: -1L,
        content = content?.map { it.toParameter() } ?: emptyList()
    )
}
