/*
 * Mirrors the raw refund init payload, whose fields are all nullable and named as received, and
 * turns it into MRefundInit with every null replaced by an empty value or -1.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundInitDTO(
    val img: String? = "",
    val title: String? = "",
    val sub_title: String? = "",
    val description: String? = "",
    val indications: List<MRefundIndicationDTO>? = emptyList(),
    val button: MRefundInitStyleDTO? = MRefundInitStyleDTO(),
    val idbusiness: List<Long>? = emptyList(),
    val idlanguage: Long? = -1,
) {
    /**
     * Nested DTOs are converted too: indications through toIndication and the button through
     * toStyle. A null button gives a default MRefundInitStyle with empty strings.
     */
    fun toInit(): MRefundInit {
        return MRefundInit(
            image = img ?: "",
            title = title ?: "",
            subTitle = sub_title ?: "",
            description = description ?: "",
            indications = indications?.map { it.toIndication() } ?: emptyList(),
            button = button?.toStyle() ?: MRefundInitStyle(),
            businessIds = idbusiness ?: emptyList(),
            languageId = idlanguage ?: -1,
        )
    }
}
