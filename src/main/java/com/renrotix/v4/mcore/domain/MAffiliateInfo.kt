package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Datos extra del afiliado: la imagen de su avatar.
 */
data class MAffiliateInfo(
    val image: String = ""
) : Serializable
