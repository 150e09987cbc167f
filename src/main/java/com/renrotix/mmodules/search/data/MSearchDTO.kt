/*
 * Turns a search result whose lists may be null into an MSearch by mapping each list through its
 * element's own converter.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.mmodules.contacts.data.MContactDTO
import com.renrotix.mmodules.faq.data.MFaqLanguageDTO
import com.renrotix.mmodules.health.common.data.MCoverageDTO
import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.data.MServiceDTO

/**
 * Each list may be null even though it defaults to empty.
 */
data class MSearchDTO (
		val suppliers: List<MProviderDTO>? = emptyList(),
		val contacts: List<MContactDTO>? = emptyList(),
		val faqs: List<MFaqLanguageDTO>? = emptyList(),
		val coverage: List<MCoverageDTO>? = emptyList(),
		val services: List<MServiceDTO>? = emptyList()
) {
	
	/**
	 * A null list becomes empty and a present list keeps its order, so MSearch never holds a null
	 * category.
	 */
	fun toMSearch() : MSearch {
		return MSearch(
				suppliers = suppliers?.map{ it.toProvider() } ?: emptyList(),
				contacts = contacts?.map{ it.toMContact() } ?: emptyList(),
				faqs = faqs?.map{ it.toFaqLanguage() } ?: emptyList(),
				coverage = coverage?.map{ it.toCoverage() } ?: emptyList(),
				services = services?.map{ it.toMService() } ?: emptyList()
		)
	}
	
}
