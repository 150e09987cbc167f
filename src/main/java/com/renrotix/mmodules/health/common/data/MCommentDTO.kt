/*
 * Carries a comment as received in JSON and converts it into the domain MComment. Moshi maps the
 * lowercase keys onto camelCase properties. Every field is nullable, so absent keys decode without
 * error, and toComment then substitutes defaults.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MComment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class MCommentDTO(
    @Json(name = "idcomment") val idComment: Long?,
    @Json(name = "idowner") val idOwner: Long?,
    val commentary: String?,
    val name: String?,
    val type: Int?,
    @Json(name = "iddoctor") val idDoctor: String?,
    @Json(name = "idsupplier") val idSupplier: Long?,
    @Json(name = "idaffiliate") val idAffiliate: String?
) {
    // Missing values fall back to -1 or an empty string.
    fun toComment(): MComment {
        // For example, JSON with no "idsupplier" key and "iddoctor": null yields idSupplier = -1
        // and idDoctor = "".
        return MComment(
            idComment = idComment ?: -1L,
            idOwner = idOwner ?: -1L,
            commentary = commentary ?: "",
            name = name ?: "",
            type = type ?: -1,
            idDoctor = idDoctor ?: "",
            idSupplier = idSupplier ?: -1L,
            idAffiliate = idAffiliate ?: "",
        )
    }
}
