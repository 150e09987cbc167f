/*
 * Maps a parameter DTO with nullable fields to MMedicalRestDataParameter, replacing each null with
 * an empty list, a default-constructed object or -1.
 */
package com.renrotix.mmodules.medicalrest.data

internal data class MMedicalRestDataParameterDTO(

    val labels: MMedicalRestDataLabelDTO? = MMedicalRestDataLabelDTO(),

    val idbusiness: List<Long>? = listOf(),

    val filesdinamic: MMedicalRestDataFileDTO? = MMedicalRestDataFileDTO(),

    val idlanguage: Long? = -1L,
) {

    /**
     * A null idlanguage yields -1, the DTO's own default, so an absent and a defaulted language id
     * give the same value.
     */
    fun toDataParameter(): MMedicalRestDataParameter {
        return MMedicalRestDataParameter(

            businessIds = this.idbusiness.orEmpty(),
            labels = this.labels?.toDataLabel() ?: MMedicalRestDataLabel(),
            filesDynamic = this.filesdinamic?.toDataFile() ?: MMedicalRestDataFile(),
            languageId = this.idlanguage ?: -1
        )
    }
}
