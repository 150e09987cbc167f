package com.renrotix.mmodules.mhealth.refund.data

/**
 * Coverage type holder
 *
 * @property name Name of the selection
 * @property coveragetype Value of the selection
 */
data class MRefundDataCoverageTypeDTO(
    val name: String? = "",
    val coveragetype: Int? = -1
) {
    /**
     * DTO Translator
     *
     * @return [MRefundDataCoverageType]
     */
    fun toDataCoverageType(): MRefundDataCoverageType = MRefundDataCoverageType(
        name = this.name ?: "",
        coverageType = this.coveragetype ?: -1
    )
}
