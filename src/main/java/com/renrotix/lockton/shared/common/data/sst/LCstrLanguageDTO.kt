/*
 * Builds an LCstrLanguage from nullable fields, with idlanguage becoming languageId and nulls
 * becoming -1 or an empty list.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LCstrLanguageDTO(
    val idlanguage: Long? = -1,
    val content: List<LCstrDTO>? = listOf(),
) {
    fun toCstrLanguage(): LCstrLanguage {
        return LCstrLanguage(
            languageId = idlanguage ?: -1,
            content = content?.map { it.toCstr() } ?: listOf(),
        )
    }
}
