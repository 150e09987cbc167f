package com.renrotix.mmodules.mhealth.refund.data

/**
 * Data Attention Holder
 *
 * @property title Title of section
 * @property form Text to show with the drop down
 * @property invoice Invoice value
 * @property subtitleadd Secondary Title
 * @property placeholderadd Secondary text
 */
data class MRefundDataAttentionDTO(
    val title: String? = "",
    val form: String? = "",
    val invoice: String? = "",
    val subtitleadd: String? = "",
    val placeholderadd: String? = ""
) {
    /**
     * DTO Translator
     *
     * @return [MRefundDataAttention]
     */
    fun toDataAttention() : MRefundDataAttention = MRefundDataAttention(
        title = this.title ?: "",
        form = this.form ?: "",
        invoice = this.invoice ?: "",
        subTitleAdd = this.subtitleadd ?: "",
        placeHolderAdd = this.placeholderadd ?: ""
    )
}
