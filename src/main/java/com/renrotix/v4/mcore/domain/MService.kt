/*
 * Serializable service value whose display name is chosen by language: nameEn for English, name
 * otherwise.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MService(
		val id: Long,
		val name: String,
		val image: String,
		val nameEn: String): Serializable {

	constructor() : this(0, "", "", "")

	fun getNameService(isEn: Boolean): String {
		return if(isEn){
			this.nameEn
		} else {
			this.name
		}
	}

}
