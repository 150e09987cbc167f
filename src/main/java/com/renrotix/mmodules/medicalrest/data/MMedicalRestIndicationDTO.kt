package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestIndicationDTO(
    val img: String? = "",
    val title: String? = ""
) {
    /**
     * A null img or title becomes an empty string.
     */
    fun toIndication(): MMedicalRestIndication = MMedicalRestIndication(img ?: "", title ?: "")
}
