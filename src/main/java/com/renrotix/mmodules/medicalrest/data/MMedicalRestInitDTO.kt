/*
 * Maps a nullable init record to MMedicalRestInit, renaming fields such as sub_title to subTitle
 * and replacing each null with an empty value or -1L.
 */
package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestInitDTO(
    val img: String? = "",
    val title: String? = "",
    val sub_title: String? = "",
    val description: String? = "",
    val indications: List<MMedicalRestIndicationDTO>? = emptyList(),
    val button: MMedicalRestInitStyleDTO? = MMedicalRestInitStyleDTO(),
    val idbusiness: List<Long>? = emptyList(),
    val idlanguage: Long? = -1L
) {
    /**
     * Nested values go through toIndication and toStyle; a null indications list becomes empty, a
     * null button becomes a default style, and a null idlanguage becomes -1L.
     */
    fun toInit(): MMedicalRestInit {
        return MMedicalRestInit(
            image = img ?: "",
            title = title ?: "",
            subTitle = sub_title ?: "",
            description = description ?: "",
            indications = indications?.map { it.toIndication() } ?: emptyList<MMedicalRestIndication>(),
            button = button?.toStyle() ?: MMedicalRestInitStyle(),
            businessIds = idbusiness ?: emptyList(),
            languageId = idlanguage ?: -1L
        )
    }
}
