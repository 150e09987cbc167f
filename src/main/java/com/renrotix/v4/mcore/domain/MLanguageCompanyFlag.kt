/*
 * Pairs a list of company ids with the language flags they share.
 */
package main.java.com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MLanguageCompanyFlag(
        val companyIds: List<Long>,
        val flags: List<MLanguageFlag>
) : Serializable {
    constructor() : this(emptyList(), emptyList())
}
