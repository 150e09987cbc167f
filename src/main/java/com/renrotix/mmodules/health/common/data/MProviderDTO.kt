/*
 * Maps a provider from the server into the MProvider domain type, together with its nested
 * coverages.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MProvider

/**
 * Proveedor (clínica o centro médico) como llega del servicio. Missing ids become -1, numbers 0
 * and texts empty strings.
 */
data class MProviderDTO(
    val idsupplier: Long? = -1,
    val idsuppliertype: Long? = -1,
    val supplier: String? = "",
    val clinic: String? = "",
    val address: String? = "",
    val phone: String? = "",
    val url: String? = "",
    val idlocation: Long? = -1,
    val latitude: String? = "",
    val longitude: String? = "",
    val logo: String? = "",
    val startschedule: String? = "",
    val endschedule: String? = "",
    val distance: Double? = 0.0,
    val ratings: Int? = 0,
    val rating: Int? = 0,
    val locations: String? = "",
    val coverages: List<MCoverageDTO>? = emptyList(),
    val image: String? = "",
    val countcomments: Int? = 0,
    val ratingaffiliate: Int? = 0,
    val price: String? = "",
    val currency: String? = ""
) {
    /**
     * Defaults apply only when an argument is left out, so explicit nulls can still reach this
     * point. Here ids become -1, numbers become 0, texts become "" and a null coverage list
     * becomes an empty one. Each coverage goes through toCoverage, and the argument order must
     * match MProvider's constructor.
     */
    fun toProvider(): MProvider = MProvider(
        idsupplier ?: -1, idsuppliertype ?: -1, supplier.orEmpty(), clinic.orEmpty(), address.orEmpty(),
        phone.orEmpty(), url.orEmpty(), idlocation ?: -1, latitude.orEmpty(), longitude.orEmpty(), logo.orEmpty(),
        startschedule.orEmpty(), endschedule.orEmpty(), distance ?: 0.0, ratings ?: 0, rating ?: 0,
        locations.orEmpty(), coverages.orEmpty().map { it.toCoverage() }, image.orEmpty(), countcomments ?: 0,
        ratingaffiliate ?: 0, price.orEmpty(), currency.orEmpty()
    )
}
