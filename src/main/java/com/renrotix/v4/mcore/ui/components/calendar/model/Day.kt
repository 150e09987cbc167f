package com.renrotix.v4.mcore.ui.components.calendar.model

import java.util.Calendar

/**
 * Celda del calendario.
 *
 * @param day Número del día, -1 en las celdas vacías antes del día 1 ([dia])
 * @param dayMonth True si el día pertenece al mes mostrado ([enable])
 * @param isSelect True si el día está seleccionado ([selected])
 * @param calendar Fecha del día
 * @param hasEvent True si el día tiene un evento
 * @param eventColor Color del evento
 */
class Day(
    day: Int = -1,
    dayMonth: Boolean = false,
    isSelect: Boolean = false,
    var calendar: Calendar? = null,
    var hasEvent: Boolean = false,
    var eventColor: String = ""
) {
    val dia: Int = day
    val enable: Boolean = dayMonth
    val selected: Boolean = isSelect
}
