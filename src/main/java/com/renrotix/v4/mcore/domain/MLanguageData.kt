/*
 * Top-level bundle of company language options plus every translation set; empty by default.
 */
package main.java.com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MLanguageData(
        val languages: MLanguageCompany,
        val translations: List<MLanguage>
) : Serializable {
    constructor() : this(MLanguageCompany(), emptyList())
}
