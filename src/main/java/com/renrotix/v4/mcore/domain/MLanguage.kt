/*
 * Holds one language's translations: its id, the company ids it covers, named functionalities, and
 * a separate value list per app area such as home, profile, coverage, doctors and notifications.
 * Being Serializable, it can travel inside MLanguageData.
 */
package main.java.com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MLanguage(
        val languageId: Long,
        val companyIds: List<Long>,
        val functionalities: List<MLanguageFunctionality>,
        val home: List<MLanguageValue>,
        val profile: List<MLanguageValue>,
        val healthPlan: List<MLanguageValue>,
        val coverage: List<MLanguageValue>,
        val exclusions: List<MLanguageValue>,
        val doctors: List<MLanguageValue>,
        val searchGeneral: List<MLanguageValue>,
        val days: List<MLanguageValue>,
        val commons: List<MLanguageValue>,
        val notifications: List<MLanguageValue>,
        val specialBenefits: List<MLanguageValue>
) : Serializable {
    /**
     * The no-argument constructor gives languageId -1 and every list empty.
     */
    constructor() : this(-1, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
}
