package com.renrotix.mmodules.mhealth.refund.data

data class MRefundDetailDocumentDTO(
    val file: String? = "",
    val type: Int? = -1,
    val parametername: String? = "",
    val parameterlabel: String? = ""
){

    /**
     * Each null falls back to its declared default, so a missing type becomes -1 and missing text
     * becomes an empty string.
     */
    fun toDocument(): MRefundDetailDocument{
        return MRefundDetailDocument(
            file ?: "",
            type ?: -1,
            parametername ?: "",
            parameterlabel ?: "",
        )
    }

}
