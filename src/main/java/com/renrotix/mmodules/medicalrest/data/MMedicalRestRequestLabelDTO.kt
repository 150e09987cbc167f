/*
 * Holds the nullable text fields of a medical rest request label and converts them into an
 * MMedicalRestRequestLabel. Each field defaults to empty text only when it is omitted, so an
 * explicit null can still arrive.
 */
package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestRequestLabelDTO (
    val days: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val doctor: String? = "",
    val tittle: String? = "",
    val dateend: String? = "",
    val dateini: String? = "",
    val documents: String? = "",
    val diganostic: String? = "",
    val titlecontact: String? = "",
    val medicalcenter: String? = "",
    val rejection: String? = "",
    val daysnumber: String? = "",
) {
    /**
     * Replaces each null with empty text and maps the lowercase names to camel-cased parameters,
     * such as dateend to dateEnd and diganostic to diagnostic.
     */
    fun toLabel(): MMedicalRestRequestLabel {
        return MMedicalRestRequestLabel(
            days = days ?: "",
            email = email ?: "",
            phone = phone ?: "",
            doctor = doctor ?: "",
            tittle = tittle ?: "",
            dateEnd = dateend ?: "",
            dateIni = dateini ?: "",
            documents = documents ?: "",
            diagnostic = diganostic ?: "",
            titleContact = titlecontact ?: "",
            medicalCenter = medicalcenter ?: "",
            rejection = rejection ?: "",
            daysNumber = daysnumber ?: ""
        )
    }
}
