/*
 * Holds one provider record as a serializable value and turns its coded price and currency fields
 * into display text, in English or Spanish.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MProvider(
		val idSupplier: Long,
		val idSupplierType: Long,
		val supplier: String,
		val clinic: String,
		val address: String,
		val phone: String,
		val url: String,
		val idLocation: Long,
		val latitude: String,
		val longitude: String,
		val logo: String,
		val startSchedule: String,
		val endSchedule: String,
		val distance: Double,
		val ratings: Int,
		val rating: Int,
		val locations: String,
		val coverages: List<MCoverage>,
		val image: String,
		val countComments: Int,
		val ratingAffiliate: Int,
		val price: String,
		val currency: String): Serializable {

	/**
	 * Default instance: ids and location -1, numbers zero, empty strings and empty coverages.
	 */
	constructor() : this(-1, -1, "", "", "", "", "", -1,
			"", "", "", "", "", 0.0, 0, 0,
			"",  emptyList(), "", 0,
			0, "", "")

	fun isLikeAffiliate(): Boolean {
		// Only an exact 1 counts as true.
		return ratingAffiliate == 1
	}

	fun validatePriceFormatLanguage(isEnglish: Boolean): String {
		return if(isEnglish) {
			this.priceFormatLanguage()
		} else {
			this.priceFormat()
		}
	}

	fun priceFormat(): String {
		// Coded prices get fixed Spanish labels; others become an amount, e.g. currency "1" with
		// price "25" gives "$ 25".
		return when (price) {
			"0" -> "Sin copago"
			"1" -> "Tarifa con descuento"
			"2" -> "Con deducible"
			"3" -> "Sin deducible"
			"-1" -> "1 día de hab."
			else -> "${currencySymbol()} $price"
		}
	}

	fun priceFormatLanguage(): String {
		return when (price) {
			"0" -> "No copay"
			"1" -> "Price with discount"
			"2" -> "With deductible"
			"3" -> "No deductible"
			"-1" -> "1 day room"
			else -> "${currencySymbol()} $price"
		}
	}

	fun currencySymbol(): String {
		// Unknown codes give an empty symbol, leaving a leading space before the amount.
		return when (currency) {
			"0" -> "S/"
			"1" -> "$"
			"2" -> "€"
			else -> ""
		}
	}

}
