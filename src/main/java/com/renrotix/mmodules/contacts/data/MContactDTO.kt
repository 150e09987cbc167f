package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.domain.MContact

/**
 * Contacto tal como llega del servidor. Null fields fall back to empty strings.
 */
data class MContactDTO(
    val name: String? = "",
    val img: String? = "",
    val text: String? = "",
    val email: String? = "",
    val number: String? = ""
) {
    fun toMContact() = MContact(name ?: "", img ?: "", text ?: "", email ?: "", number ?: "")
}
