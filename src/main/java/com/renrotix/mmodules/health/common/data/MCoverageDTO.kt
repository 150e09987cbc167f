/*
 * Maps a provider coverage from the server into the MCoverage domain type.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MCoverage

/**
 * Cobertura de un proveedor para un servicio del plan. Missing values become empty strings.
 */
data class MCoverageDTO(
    val type: String? = "",
    val idplan: String? = "",
    val coverage: String? = "",
    val currency: String? = "",
    val idservice: String? = "",
    val deducible: String? = "",
    val idbusiness: String? = "",
    val idgeolocation: String? = "",
    val idsupplier: String? = "",
    val supplier: String? = ""
) {
    /**
     * Each field passes through orEmpty, so a null from the server becomes "". The argument order
     * must match MCoverage's constructor.
     */
    fun toCoverage(): MCoverage = MCoverage(
        type.orEmpty(), idplan.orEmpty(), coverage.orEmpty(), currency.orEmpty(), idservice.orEmpty(),
        deducible.orEmpty(), idbusiness.orEmpty(), idgeolocation.orEmpty(), idsupplier.orEmpty(), supplier.orEmpty()
    )
}
