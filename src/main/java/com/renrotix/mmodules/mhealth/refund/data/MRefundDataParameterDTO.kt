/*
 * Converts a parameter payload whose fields may be null into an MRefundDataParameter with renamed
 * fields. Each null is replaced by a default, nested objects go through their own mapping methods,
 * and a missing language id becomes -1.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundDataParameterDTO(
    val labels: MRefundDataLabelDTO? = MRefundDataLabelDTO(),
    val attention: MRefundDataAttentionDTO? = MRefundDataAttentionDTO(),
    val idbusiness: List<Long>? = listOf(),
    val filesdinamic: MRefundDataFileDTO? = MRefundDataFileDTO(),
    val coveragetype: List<MRefundDataCoverageTypeDTO>? = listOf(),
    val attentiontype: List<MRefundDataAttentionTypeDTO>? = listOf(),
    val idlanguage: Long? = -1
) {
    fun toDataParameter(): MRefundDataParameter {
        return MRefundDataParameter(
            labels = labels?.toDataLabel() ?: MRefundDataLabel(),
            attention = attention?.toDataAttention() ?: MRefundDataAttention(),
            businessIds = idbusiness ?: listOf(),
            filesDynamic = filesdinamic?.toDataFile() ?: MRefundDataFile(),
            coverageType = coveragetype?.map {
                // A null list gives an empty list. A non-null list keeps its order and length,
                // with one converted element per entry, and the same holds for attention types
                // below.
                it.toDataCoverageType()
            } ?: listOf(),
            attentionType = attentiontype?.map {
                it.toDataAttentionType()
            } ?: listOf(),
            languageId = idlanguage ?: -1
        )
    }
}
