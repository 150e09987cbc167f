package com.renrotix.mmodules.profile.data.model

import java.io.Serializable

/**
 * Dependiente del afiliado: su parentesco o apodo y su nombre completo.
 */
data class MDependents(
    val nick: String = "",
    val completeName: String = ""
) : Serializable
