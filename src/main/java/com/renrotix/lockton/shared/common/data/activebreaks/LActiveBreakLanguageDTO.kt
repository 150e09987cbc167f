/*
 * Form of a language group with nullable fields, as listed in LActiveBreakResponse data.
 */
package com.renrotix.lockton.shared.common.data.activebreaks

data class LActiveBreakLanguageDTO(
    val content: List<LActiveBreakDTO>? = emptyList(),
    val idbusiness: List<Long>? = emptyList(),
    val idlanguage: Long? = -1L
) {
    /**
     * Null lists become empty and a null idlanguage becomes -1, matching LActiveBreakLanguage
     * defaults; each content entry goes through toActiveBreak.
     */
    fun toActiveBreakLanguage() : LActiveBreakLanguage {
        return LActiveBreakLanguage(
            content?.map { it.toActiveBreak() }.orEmpty(),
            idbusiness.orEmpty(),
            idlanguage ?: -1L
        )
    }
}
