package com.renrotix.mmodules.mhealthplan.data

import java.io.Serializable

/**
 * Una fila del análisis del plan: título, subtítulo, el valor del anillo (según [type], un
 * porcentaje, un monto o una cantidad), sus dos colores y, para los costos, el rango "S/min a S/max".
 * Con [isProgressAll] el anillo se dibuja completo.
 */
data class MAverageAnalyzePlan(
    var title: String,
    var subTitle: String,
    val percentage: Int,
    val type: Int,
    val currency: String,
    var color1: String,
    var color2: String,
    val isProgressAll: Boolean,
    val range: String = ""
) : Serializable
