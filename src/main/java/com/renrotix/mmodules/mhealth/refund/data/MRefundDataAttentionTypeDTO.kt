package com.renrotix.mmodules.mhealth.refund.data

/**
 * Attention Types Holder
 *
 * @property name Name of the option
 * @property attentiontype value of the option
 */
data class MRefundDataAttentionTypeDTO(
    val name: String? = "",
    val attentiontype: Int? = -1
) {
    /**
     * DTO Translator
     *
     * @return  [MRefundDataAttentionType]
     */
    fun toDataAttentionType(): MRefundDataAttentionType = MRefundDataAttentionType(
        name = this.name ?: "",
        attentionType = this.attentiontype ?: -1
    )
}
