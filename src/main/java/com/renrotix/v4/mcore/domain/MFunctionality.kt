/*
 * Serializable functionality record whose helpers read its numeric flags and its comma-separated
 * link.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MFunctionality(
	val idFunctionality: Long, var name: String, val color: String, val img: String, val subFunc: Long, val idGroup: Long, val groupName: String, val hasIniView: Long, val type: Int, val link: String): Serializable {

	/**
	 * True only when type equals 2.
	 */
	fun isRedirection() = this.type == 2

	/**
	 * Only a hasIniView of exactly 1 counts as true.
	 */
	fun isInitView() = this.hasIniView.toInt() == 1

	// First comma-separated entry of the link, with spaces removed
	fun getPackageName() = link.split(",").firstOrNull()?.replace(" ", "")
}
