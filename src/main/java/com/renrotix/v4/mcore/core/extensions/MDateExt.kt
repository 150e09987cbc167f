package com.renrotix.v4.mcore.core.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Returns the year of the given [date]
 * */
fun Date.mGetYear(date: Date): Int {
    // Reads the year from date, not from the receiver.
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar[Calendar.YEAR]
}

/**
 * Returns the year of this date
 * */
fun Date.mGetYear(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar[Calendar.YEAR]
}

/**
 * Returns the month (1 to 12) of the given [date]
 * */
fun Date.mGetMonth(date: Date): Int {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12; for example, March is 2 + 1 = 3.
    return calendar[Calendar.MONTH] + 1
}

/**
 * Returns the month (1 to 12) of this date
 * */
fun Date.mGetMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar[Calendar.MONTH] + 1
}

/**
 * Returns the day of month of the given [date]
 * */
fun Date.mGetDay(date: Date): Int {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar[Calendar.DATE]
}

/**
 * Returns the day of month of this date
 * */
fun Date.mGetDay(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar[Calendar.DATE]
}

/**
 * Returns the day of week of this date (1 to 7), 1 for Sunday
 * */
fun Date.mGetDayOfWeek(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar[Calendar.DAY_OF_WEEK]
}

/**
 * Uses the default time zone. The month stays 0-based (0 to 11) to match mMonthOfDate, and the
 * hour runs from 0 to 23.
 */
fun Date.mGetDayInfo(): MDateInfo {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val dateInfo = MDateInfo(
        calendar[Calendar.DATE],
        calendar[Calendar.MONTH],
        calendar[Calendar.YEAR],
        calendar[Calendar.HOUR_OF_DAY]
    )
    dateInfo.dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
    dateInfo.dayLabel = mDayOfDate(dateInfo.dayOfWeek)
    dateInfo.monthLabel = mMonthOfDate(calendar[Calendar.MONTH])
    dateInfo.minute = calendar[Calendar.MINUTE].toDouble()
    dateInfo.second = calendar[Calendar.SECOND].toDouble()
    return dateInfo
}


/**
 * Expects a date in format (yyyy-MM-dd); returns its month (0 to 11)
 * */
fun String.mGetMonth(): Int? {
    // Throws ParseException on text that does not match the pattern. Unlike Date.mGetMonth, the
    // month is returned 0-based.
    val date = SimpleDateFormat(MDate.yyyyMMDD.value).parse(this)
    val calendar = Calendar.getInstance()
    date?.let {
        calendar.time = it
    }
    return calendar[Calendar.MONTH]
}

/**
 * Expects a date in format (yyyy-MM-dd); returns its day of month
 * */
fun String.mGetDay(): Int? {
    val date = SimpleDateFormat(MDate.yyyyMMDD.value).parse(this)
    val calendar = Calendar.getInstance()
    date?.let {
        calendar.time = it
    }
    return calendar[Calendar.DATE]
}

/**
 * Expects a date in format (yyyy-MM-dd); returns its day of week
 * */
fun String.mGetDayOfWeek(): Int {
    // Returns 1 for Sunday up to 7 for Saturday.
    val date = SimpleDateFormat(MDate.yyyyMMDD.value).parse(this)
    val calendar = Calendar.getInstance()
    date?.let {
        calendar.time = it
    }
    return calendar[Calendar.DAY_OF_WEEK]
}

/**
 * Parses this string with [format], by default (MDate.yyyyMMddHHmmss)
 * */
fun String.mToDate(
    format: String = MDate.yyyyMMddHHmmss.value
): Date? = SimpleDateFormat(format).parse(this)


/**
 * Expects yyyy-MM-dd HH:mm:ss and throws on other text. Minute and second are stored as Double, so
 * "05" becomes 5.0.
 */
fun String.mGetDayInfo(): MDateInfo {
    val date = SimpleDateFormat(MDate.yyyyMMddHHmmss.value).parse(this)
    val calendar = Calendar.getInstance()
    date?.let {
        calendar.time = it
    }
    val dateInfo = MDateInfo(
        calendar[Calendar.DATE],
        calendar[Calendar.MONTH],
        calendar[Calendar.YEAR],
        calendar[Calendar.HOUR_OF_DAY]
    )
    dateInfo.dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
    dateInfo.dayLabel = mDayOfDate(dateInfo.dayOfWeek)
    dateInfo.monthLabel = mMonthOfDate(calendar[Calendar.MONTH])
    dateInfo.minute = calendar[Calendar.MINUTE].toDouble()
    dateInfo.second = calendar[Calendar.SECOND].toDouble()
    return dateInfo
}


/**
 * Just return short string day like Dom based on calendar [day].
 * Starting on Sunday
 * */
fun mDayOfDate(day: Int): String {

    // day follows Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday. Any other value gives
    // an empty string.
    return when (day) {
        1 -> "Dom"
        2 -> "Lun"
        3 -> "Mar"
        4 -> "Mie"
        5 -> "Jue"
        6 -> "Vie"
        7 -> "Sab"
        else -> ""
    }
}


/**
 * Just return string month like Febrero List.. based on calendar [month].
 * Starting on Enero
 * */
fun mMonthOfDate(month: Int): String {

    // month is 0-based, as in Calendar.MONTH. Values outside 0 to 11 give an empty string.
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

/**
 * Just return string day like Domingo List.. based on a 0-based [day] index.
 * Starting on Monday
 * */
fun mDayOfDateMondayToSunday(day: Int): String {

    // Unlike mDayOfDate, 0 is Monday. A DAY_OF_WEEK value d converts with (d + 5) % 7; for
    // example, Sunday 1 gives 6 and Monday 2 gives 0.
    return when (day) {
        0 -> "Lunes"
        1 -> "Martes"
        2 -> "Miercoles"
        3 -> "Jueves"
        4 -> "Viernes"
        5 -> "Sabado"
        6 -> "Domingo"
        else -> ""
    }
}
