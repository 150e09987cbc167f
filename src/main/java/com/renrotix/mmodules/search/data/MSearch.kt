/*
 * Groups search results by kind as domain objects, with one list for each kind.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaqLanguage
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService

/**
 * Every list defaults to empty, so a category left out reads as no results rather than null.
 */
data class MSearch (
		val suppliers: List<MProvider> = emptyList(),
		val contacts: List<MContact> = emptyList(),
		val faqs: List<MFaqLanguage> = emptyList(),
		val coverage: List<MCoverage> = emptyList(),
		val services: List<MService> = emptyList()
)
