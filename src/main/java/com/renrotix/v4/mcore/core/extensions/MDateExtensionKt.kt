/*
 * Turns dates into Spanish labels, relative-time text, date-picker constraints and age strings.
 * dayOfDate and monthOfDate map zero-based indexes to names. mFormatToHeader fills them from the
 * shared lazy calendar, which it points at each date before reading fields. mCalculateTimeAgo
 * splits the elapsed milliseconds with compareTime, then diffToString names the largest nonzero
 * unit.
 */
package com.renrotix.v4.mcore.core.extensions

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A single Calendar is shared by callers in this file and created on first use; mFormatToHeader
 * overwrites its time on every call.
 */
val calendar: Calendar by lazy {
    Calendar.getInstance()
}

/**
 * Index 0 is Sunday, so callers subtract one from Calendar.DAY_OF_WEEK; anything outside 0..6
 * yields an empty string.
 */
fun dayOfDate(day: Int): String {
    return when (day) {
        0 -> "Domingo"
        1 -> "Lunes"
        2 -> "Martes"
        3 -> "Miércoles"
        4 -> "Jueves"
        5 -> "Viernes"
        6 -> "Sábado"
        else -> ""
    }
}

fun monthOfDate(month: Int): String {
    return when (month) {
        0 -> "Enero"
        1 -> "Febrero"
        2 -> "Marzo"
        3 -> "Abril"
        4 -> "Mayo"
        5 -> "Junio"
        6 -> "Julio"
        7 -> "Agosto"
        8 -> "Septiembre"
        9 -> "Octubre"
        10 -> "Noviembre"
        11 -> "Diciembre"
        else -> ""
    }
}
fun Date.mFormatToServerTimeDefaults(): String {
    val format = SimpleDateFormat("HH:mm", Locale.getDefault())
    return format.format(this)
}

/**
 * For a Wednesday the 5th of March, DAY_OF_WEEK 4 maps to "Miércoles" and MONTH 2 to "Marzo",
 * giving "Miércoles 5 Marzo".
 */
fun Date.mFormatToHeader():String{
    calendar.time = this
    // Calendar.DAY_OF_WEEK starts at 1 (Sunday), dayOfDate starts at 0
    return "${dayOfDate(calendar.get(Calendar.DAY_OF_WEEK) - 1)} ${calendar.get(Calendar.DAY_OF_MONTH)} ${
        monthOfDate(calendar.get(Calendar.MONTH))
    }"
}

fun Date.mFormat(nFormat:String):String{
    return try {
        // The pattern uses the default locale; an invalid pattern throws here and the catch
        // returns an empty string.
        val nSFormat = SimpleDateFormat(nFormat)
        nSFormat.mFormat(this).toString()
    }catch (i: Exception){
        ""
    }
}

fun String.mCalculateTimeAgo(): String {
    try {
        if (isNotEmpty()) {
            val calendar = Date()
            val calendarPast = this.mToDate()

            // A null parse result skips both branches and returns an empty string; a time at or
            // after now reads as the present.
            if (calendarPast?.after(calendar) == true || calendarPast?.compareTo(calendar) == 0) {
                return "En este momento"
            } else if (calendarPast?.before(calendar) == true) {
                val ls =
                    compareTime(calendar.time, calendarPast.time)

                // The largest unit wins: 1 day 13 hours gives [2, 13, 0, 0] and "Hace 2 dias",
                // while 45 seconds gives [0, 0, 0, 45] and "Hace 45 segundos".
                return if (ls[0] >= 1L)
                    diffToString(ls, 0, "dia", "dias")
                else if (ls[1] >= 1L)
                    diffToString(ls, 1, "hora", "horas")
                else if (ls[2] >= 1L)
                    diffToString(ls, 2, "minuto", "minutos")
                else
                    diffToString(ls, 3, "segundo", "segundos")

            } else {
                return ""
            }
        } else {
            return ""
        }
    } catch (i: Exception) {
        i.printStackTrace()
        return ""
    }
}

/**
 * Expects startTime at or after endTime in epoch milliseconds; each unit is the remainder within
 * the next larger one, so 90,000 ms gives minutes 1 and seconds 30.
 */
fun compareTime(startTime: Long, endTime: Long): Array<Long> {
    val diff = startTime - endTime

    val seconds = diff / 1000 % 60

    val minutes = diff / (60 * 1000) % 60

    val hours = diff / (60 * 60 * 1000) % 24

    val days = diff / (24 * 60 * 60 * 1000)


    // A unit is rounded up when the next smaller unit is past its half and the unit is already at
    // least one; seconds are never rounded.
    return arrayOf(
        if (hours > 12 && days >= 1) { days + 1 } else days,
        if (minutes > 30 && hours >= 1) { hours + 1 } else hours,
        if (seconds > 30 && minutes >= 1) { minutes + 1 } else minutes,
        seconds
    )
}

fun diffToString(diffArr: Array<Long>, index: Int, single: String, plural: String): String {
    // A count of zero returns an empty string, so a gap under one second shows nothing.
    return if (diffArr[index].toInt() == 1) {
        return "Hace ${1} $single"
    } else if (diffArr[index].toInt() > 1) {
        return "Hace ${diffArr[index].toInt()} $plural"
    } else {
        return ""
    }
}

fun mCalendarTimeZoneUTC(id:String = "UTC"): Calendar {
    return Calendar.getInstance(TimeZone.getTimeZone(id))
}

/**
 * Both bounds are optional; with neither, the composite is built from an empty validator list.
 */
fun mCalendarDateValidator(minTimeInMillis:Long? = null, maxTimeInMillis:Long? = null): CalendarConstraints {
    val constraintsBuilder = CalendarConstraints.Builder()

    val mDateMin: CalendarConstraints.DateValidator? = minTimeInMillis?.let {
        DateValidatorPointForward.from(it)
    }

    val mDateMax: CalendarConstraints.DateValidator? = maxTimeInMillis?.let {
        DateValidatorPointBackward.before(it)
    }

    val validators = ArrayList<CalendarConstraints.DateValidator>()

    if(mDateMin != null) {
        validators.add(mDateMin)
    }
    if(mDateMax != null) {
        validators.add(mDateMax)
    }

    val compositeValidator = CompositeDateValidator.allOf(validators)

    constraintsBuilder.setValidator(compositeValidator)

    return constraintsBuilder.build()
}

/**Extension that calculates the age in years from a date string in the given format**/
fun String.mCalculateAge(format:String):String{
    return try {
        val dateFormat = SimpleDateFormat(format)
        val bornDate = dateFormat.parse(this)
        val bornCalendar = Calendar.getInstance()
        bornCalendar.time = bornDate
        val currentCalendar = Calendar.getInstance()
        val years = currentCalendar.get(Calendar.YEAR) - bornCalendar.get(Calendar.YEAR)
        val months = currentCalendar.get(Calendar.MONTH) - bornCalendar.get(Calendar.MONTH)
        val days = currentCalendar.get(Calendar.DAY_OF_MONTH) - bornCalendar.get(Calendar.DAY_OF_MONTH)
        // Subtracts one when this year's birthday hasn't come yet. Born the 15th, today the 10th
        // of the same month 24 years on: years 24, months 0, days -5, age 23. A parse failure
        // returns an empty string.
        val age = years - if ((months < 0) || months == 0 && (days < 0)){
            1
        } else {
            0
        }
        age.toString()    }catch (i: Exception){
        i.printStackTrace()
        ""
    }
}
