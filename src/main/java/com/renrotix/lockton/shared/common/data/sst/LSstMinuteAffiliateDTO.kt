/*
 * Mirrors the affiliate data as received, with every field nullable, and converts it to the
 * affiliate model.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LSstMinuteAffiliateDTO(
    val idaffiliate: String? = "",
    val name: String? = "",
    val lastname: String? = "",
    val image: String? = "",
    val phone: String? = "",
    val email: String? = ""
) {
    /**
     * Each null field becomes empty text, idaffiliate becomes affiliateId, and isSelected keeps
     * its false default.
     */
    fun toAffiliate(): LSstMinuteAffiliate {
        return LSstMinuteAffiliate(
            affiliateId = this.idaffiliate ?: "",
            name = this.name ?: "",
            lastname = this.lastname ?: "",
            image = this.image ?: "",
            phone = this.phone ?: "",
            email = this.email ?: ""
        )
    }
}
