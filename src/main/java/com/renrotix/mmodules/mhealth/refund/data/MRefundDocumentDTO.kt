/*
 * Nullable wire form of a refund document that can hold further documents in parameterextra;
 * toRefundDocument converts the whole tree to MRefundDocument.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundDocumentDTO(
    val typefile: Long? = -1L,
    val parametername: String? = "",
    val parametertype: Long? = -1L,
    val parameterextra: List<MRefundDocumentDTO>? = emptyList(),
    val parameterlabel: String? = "",
    val parametervalue: String? = ""
){
    /**
     * Recurses through parameterextra, so every nested level is converted; null numbers become
     * -1L, null text an empty string and a null list an empty list.
     */
    fun toRefundDocument(): MRefundDocument{
        return MRefundDocument(
            typefile ?: -1L,
            parametername ?: "",
            parametertype ?: -1L,
            parameterextra = parameterextra?.map { it.toRefundDocument() } ?: emptyList(),
            parameterlabel ?: "",
            parametervalue ?: "",
        )
    }
}
