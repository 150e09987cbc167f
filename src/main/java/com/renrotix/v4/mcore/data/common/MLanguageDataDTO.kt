/*
 * Bundles the company language settings with every translation and converts both to MLanguageData,
 * substituting a default MLanguageCompany or an empty list when a part is null.
 */
package com.renrotix.v4.mcore.data.common

import main.java.com.renrotix.v4.mcore.domain.MLanguageCompany
import main.java.com.renrotix.v4.mcore.domain.MLanguageData

data class MLanguageDataDTO(
	val languages: MLanguageCompanyDTO? = MLanguageCompanyDTO(),
	val translations: List<MLanguageDTO>? = emptyList()
) {
	fun toLanguageData() : MLanguageData = MLanguageData(
		languages = languages?.toLanguageCompany() ?: MLanguageCompany(),
		translations = translations?.map { it.toLanguage() } ?: emptyList()
	)
}
