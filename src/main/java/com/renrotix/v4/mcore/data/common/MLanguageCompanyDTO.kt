/*
 * Transport record with nullable lists, converted into the domain MLanguageCompany; nested DTOs
 * are mapped through their own converters.
 */
package com.renrotix.v4.mcore.data.common

import main.java.com.renrotix.v4.mcore.domain.MLanguageCompany

data class MLanguageCompanyDTO(
        val idempresa: List<Long>? = emptyList(),
        val data: List<MLanguageFlagDTO>? = emptyList(),
        val flags: List<MLanguageCompanyFlagDTO>? = emptyList()
) {
    /**
     * Explicit nulls become empty lists, so the domain object never receives null.
     */
    fun toLanguageCompany() = MLanguageCompany (
            this.idempresa ?: emptyList(),
            this.data?.map { it.toFlag() } ?: emptyList(),
            this.flags?.map { it.toCompanyFlag() } ?: emptyList()
    )
}
