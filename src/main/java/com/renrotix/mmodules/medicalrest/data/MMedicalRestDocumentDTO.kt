package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestDocumentDTO(
    val file: String? = ""
) {
    /**
     * A null file becomes an empty string.
     */
    fun toDocument(): MMedicalRestDocument = MMedicalRestDocument(file ?: "")
}
