/*
 * Transport record with nullable lists, converted into the domain MLanguageCompanyFlag, with each
 * nested DTO mapped via toFlag.
 */
package com.renrotix.v4.mcore.data.common

import main.java.com.renrotix.v4.mcore.domain.MLanguageCompanyFlag

data class MLanguageCompanyFlagDTO(
        val idempresa: List<Long>? = emptyList(),
        val data: List<MLanguageFlagDTO>? = emptyList()
) {
    /**
     * Null lists are passed on as empty ones.
     */
    fun toCompanyFlag() = MLanguageCompanyFlag (
            this.idempresa ?: emptyList(),
            this.data?.map { it.toFlag() } ?: emptyList()
    )
}
