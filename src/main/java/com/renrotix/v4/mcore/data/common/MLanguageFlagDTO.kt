/*
 * Carries one language's flag and name, converting them to MLanguageFlag with -1L and empty-text
 * fallbacks for nulls.
 */
package com.renrotix.v4.mcore.data.common

import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

data class MLanguageFlagDTO(
	val idlanguage: Long? = -1L,
	val languageflag: String? = "",
	val language: String? = ""
) {
	fun toFlag() = MLanguageFlag(
		languageId = idlanguage ?: -1L,
		flag = languageflag ?: "",
		language = language ?: ""
	)
}
