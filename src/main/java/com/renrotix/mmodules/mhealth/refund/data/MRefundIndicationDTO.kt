/*
 * Nullable wire form of a refund indication with an image and a title.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundIndicationDTO(
    val img: String? = "",
    val title: String? = ""
){
    /**
     * Each null becomes an empty string.
     */
    fun toIndication(): MRefundIndication{
        return MRefundIndication(
            img ?: "",
            title ?: "",
        )
    }
}
