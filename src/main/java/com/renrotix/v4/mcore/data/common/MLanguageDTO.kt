/*
 * Holds one language's translated text, grouped by app section, as nullable fields, and converts
 * it into the domain MLanguage. Each section list is mapped element by element through its DTO's
 * own converter. A null field becomes an empty list, or -1L for the id, so the domain object never
 * receives null.
 */
package com.renrotix.v4.mcore.data.common

import main.java.com.renrotix.v4.mcore.domain.MLanguage

data class MLanguageDTO(
	val idlanguage: Long? = -1L,
	val idempresa: List<Long>? = emptyList(),
	val functionalities: List<MLanguageFunctionalityDTO>? = emptyList(),
	val home: List<MLanguageValueDTO>? = emptyList(),
	val healthplan: List<MLanguageValueDTO>? = emptyList(),
	val profile: List<MLanguageValueDTO>? = emptyList(),
	val coverage: List<MLanguageValueDTO>? = emptyList(),
	val exclusions: List<MLanguageValueDTO>? = emptyList(),
	val doctors: List<MLanguageValueDTO>? = emptyList(),
	val searchgeneral: List<MLanguageValueDTO>? = emptyList(),
	val days: List<MLanguageValueDTO>? = emptyList(),
	val commons: List<MLanguageValueDTO>? = emptyList(),
	val notifications: List<MLanguageValueDTO>? = emptyList(),
	val specialbenefits: List<MLanguageValueDTO>? = emptyList()
	)
{
	/**
	 * Named arguments pair each DTO field with its domain counterpart, so their order here does
	 * not matter. For example, a null doctors list yields an empty doctors list, while two entries
	 * yield two values built by toValue().
	 */
	fun toLanguage(): MLanguage = MLanguage(
		languageId = idlanguage ?: -1L,
		companyIds = idempresa ?: emptyList(),
		functionalities = functionalities?.map { it.toFunctionality() } ?: emptyList(),
		home = home?.map { it.toValue() } ?: emptyList(),
		profile = profile?.map { it.toValue() } ?: emptyList(),
		healthPlan = healthplan?.map { it.toValue() } ?: emptyList(),
		coverage = coverage?.map { it.toValue() } ?: emptyList(),
		exclusions = exclusions?.map { it.toValue() } ?: emptyList(),
		doctors = doctors?.map { it.toValue()} ?: emptyList(),
		searchGeneral = searchgeneral?.map { it.toValue()} ?: emptyList(),
		days = days?.map { it.toValue()} ?: emptyList(),
		commons = commons?.map { it.toValue()} ?: emptyList(),
		notifications	= notifications?.map { it.toValue()} ?: emptyList(),
		specialBenefits = specialbenefits?.map { it.toValue()} ?: emptyList()
	)
}
