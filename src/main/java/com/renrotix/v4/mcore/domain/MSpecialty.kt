/*
 * Serializable specialty value linked to a provider id; its display name is specialtyEn when
 * English is requested, otherwise specialty.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MSpecialty(
		val specialtyId: Long,
		val providerId: Long,
		val specialty: String,
		val docs: Int,
		val specialtyEn: String): Serializable {

	constructor() : this(-1, -1, "", 0, "")

	fun getNameSpecialty(isEn: Boolean): String {
		return if(isEn) {
			this.specialtyEn
		} else {
			this.specialty
		}
	}
}
