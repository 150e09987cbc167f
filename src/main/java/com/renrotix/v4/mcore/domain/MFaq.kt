package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Pregunta frecuente: title es la pregunta y content la respuesta.
 */
data class MFaq(
    val id: Long = -1,
    val title: String = "",
    val content: String = ""
) : Serializable
