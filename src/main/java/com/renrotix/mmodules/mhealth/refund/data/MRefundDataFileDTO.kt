package com.renrotix.mmodules.mhealth.refund.data

/**
 * Data File Holder
 *
 * @property files List of parameters
 * @property title Title of the section
 */
data class MRefundDataFileDTO(
    val files: List<MRefundParameterDTO>? = listOf(),
    val title: String? = ""
) {
    /**
     * DTO Translator
     *
     * @return [MRefundDataFile]
     */
    fun toDataFile() : MRefundDataFile = MRefundDataFile(
        files = files?.map { it.toParameter() } ?: listOf(),
        title = title ?: ""
    )
}
