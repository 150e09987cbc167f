package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.domain.MContact

/**
 * Contacto del plan; number puede traer varios teléfonos separados por comas.
 */
data class MContactDTO(
    val name: String? = "",
    val img: String? = "",
    val text: String? = "",
    val email: String? = "",
    val number: String? = ""
) {
    fun toMContact() = MContact(name.orEmpty(), img.orEmpty(), text.orEmpty(), email.orEmpty(), number.orEmpty())
}
