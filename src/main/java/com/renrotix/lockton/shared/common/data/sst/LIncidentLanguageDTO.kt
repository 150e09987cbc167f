/*
 * Converts a language record to LIncidentLanguage, mapping each type through toType; a null
 * content list yields an empty list.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LIncidentLanguageDTO(
    val idlanguage: Long? = -1,
    val content: List<LIncidentTypeDTO>? = emptyList(),
) {
    fun toLanguage(): LIncidentLanguage {
        return LIncidentLanguage(
            languageId = idlanguage.orMinusOne(),
            content = content?.map { it.toType() }.orEmpty()
        )
    }
}
