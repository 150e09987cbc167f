package com.renrotix.v4.mcore.ui.components.calendar

import com.renrotix.v4.mcore.ui.components.calendar.model.Day

/**
 * Events of [com.renrotix.v4.mcore.ui.components.calendar.view.CalendarLayout]
 */
interface MCalendarViewListener {
    /**
     * A day of the month was tapped (or selected by default)
     */
    fun selectedDay(day: Day)

    /**
     * The calendar moved to another month; Calendar.MONTH value, zero-based
     */
    fun changeMonth(month: Int)
}
