/*
 * Groups company ids with their language flags and per-company flag groupings; everything is empty
 * by default.
 */
package main.java.com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MLanguageCompany(
        val companyIds: List<Long>,
        val flags: List<MLanguageFlag>,
        val companyFlag: List<MLanguageCompanyFlag>
) : Serializable {
    constructor() : this(emptyList(), emptyList(), emptyList())
}
