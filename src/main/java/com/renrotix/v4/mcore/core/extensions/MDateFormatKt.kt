/*
 * Parses and reformats date strings and epoch milliseconds with SimpleDateFormat. Failures become
 * an empty string or, for mFormat, a fixed message. mParse and mFormat return null for a null
 * input.
 */
package com.renrotix.v4.mcore.core.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A call with only two arguments resolves to this overload rather than the locale one below,
 * because Kotlin prefers the candidate needing no defaults; a null parse falls back to the current
 * time.
 */
fun String.mFormatDate(format: String, nFormat: String): String {
    try {
        val date = SimpleDateFormat(format).parse(this)
        return SimpleDateFormat(nFormat).format(date ?: Date())
    }catch (e: Exception){
        e.printStackTrace()
        return ""
    }
}

fun SimpleDateFormat.mParse(source:String?): Date? {
    return try {
        // Only ParseException is caught; other exceptions from parse reach the caller.
        this.parse(source ?: return null)
    } catch (e: ParseException) {
        return null
    }
}

fun SimpleDateFormat.mFormat(source:Date?): String? {
    return try {
        this.format(source ?: return null)
    } catch (e: Exception) {
        return "Fecha formato inválido"
    }
}

fun Long.mFormatDateTimeZoneUTC(format:String) : String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    // Epoch milliseconds are shown in UTC instead of the device zone; format accepts the Long as a
    // Number.
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

    return simpleDateFormat.format(this)
}

fun Long.mFormatDate(format:String) : String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

fun String.mFormatDate(format: String, nFormat: String, locale: Locale = Locale.getDefault()): String {
    return try {
        val date = SimpleDateFormat(format, locale).parse(this)
        SimpleDateFormat(nFormat, locale).format(date?:Date())
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getDateTodayFormat(format: String = MDate.yyyyMMDD.value):String{
    return try {
        val calendar = Calendar.getInstance()
        SimpleDateFormat(format).format(calendar.time)
    } catch (e: Exception){
        e.printStackTrace()
        ""
    }
}

fun String.mDateYear(format: String = MDate.yyyyMMDD.value):String{
    return try {
        val dateFormat = SimpleDateFormat(format)
        val bornDate = dateFormat.parse(this)
        if (bornDate != null) {
            val bornCalendar = Calendar.getInstance()
            bornCalendar.time = bornDate
            val currentCalendar = Calendar.getInstance()
            val years = currentCalendar.get(Calendar.YEAR) - bornCalendar.get(Calendar.YEAR)
            val months = currentCalendar.get(Calendar.MONTH) - bornCalendar.get(Calendar.MONTH)
            val days =
                currentCalendar.get(Calendar.DAY_OF_MONTH) - bornCalendar.get(Calendar.DAY_OF_MONTH)
            val age = years - if ((months < 0) || months == 0 && (days < 0)) {
                1
            } else {
                0
            }
            // Computes the age as in mCalculateAge, but values below 10 are zero-padded, so 7
            // becomes "07"; a future date gives a negative age without padding.
            if (age >= 0 && age < 10) "0${age}" else "$age"
        }else{
            ""
        }
    }catch (e:Exception){
        e.printStackTrace()
        ""
    }
}
