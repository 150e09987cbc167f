package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Rango [mínimo, máximo]; vacío cuando no hay datos.
 */
data class MAverageRanges(
    val minMax: List<Int> = emptyList()
) : Serializable
