package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Contacto del plan. number puede traer varios teléfonos separados por comas.
 */
data class MContact(
    val name: String = "",
    val img: String = "",
    val text: String = "",
    val email: String = "",
    val number: String = ""
) : Serializable {

    /**
     * "111, 222" gives ["111", "222"]; the first is the main phone. Blank entries are dropped.
     */
    fun getListNumber(): List<String> = number.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
