/*
 * Turns a date string into a localized "time ago" text, with labels taken from MLanguageValue
 * entries by id. The string is parsed with mToDate and compared to now with compareTime. The
 * largest non-zero unit is written as the count, a space and its label.
 */
package com.renrotix.mmodules.notifications.utils

import com.renrotix.v4.mcore.core.extensions.compareTime
import com.renrotix.v4.mcore.core.extensions.mToDate

import java.util.Date

import main.java.com.renrotix.v4.mcore.domain.MLanguageValue

fun String.mCalculateTimeAgoLanguage(languageNotification: List<MLanguageValue>): String {
    try {
        var textSeconds = ""
        var textMinutes = ""
        var textHours = ""
        var textToday = ""
        var textDays = ""
        // Ids outside 2 to 6 are ignored, a repeated id keeps its last name, and a missing id
        // leaves its label empty, so 7 minutes with no id 3 gives "7 ".
        languageNotification.forEach {
            when(it.id){
                2 -> { textSeconds = it.name }
                3 -> { textMinutes = it.name }
                4 -> { textHours = it.name }
                5 -> { textToday = it.name }
                6 -> { textDays = it.name }
            }
        }
        if (this.isNotEmpty() && this.length > 0) {
            val currentTime = Date()
            // A null result matches neither branch below, so the function returns an empty string.
            val regTime = this.mToDate()
            // A time at or after now returns the id 5 label alone, with no count.
            if (regTime != null && regTime.after(currentTime) || regTime?.compareTo(currentTime) == 0) {
                return textToday
            } else if (regTime != null && regTime.before(currentTime)) {
                val differences = compareTime(currentTime.time, regTime.time)
                // usa la primera posicion de la diferencia con valor >= 1
                return when {
                    // compareTime gives [days, hours, minutes, seconds]; for example,
                    // differences[1] = 5 with textHours "h" gives "5 h".
                    differences[0] >= 1 -> differences.diffToStringLanguage(0, textDays)
                    differences[1] >= 1 -> differences.diffToStringLanguage(1, textHours)
                    differences[2] >= 1 -> differences.diffToStringLanguage(2, textMinutes)
                    else -> differences.diffToStringLanguage(3, textSeconds)
                }
            }
        }
        return ""
    } catch (exception: Exception) {
        // Any exception is only printed, and the caller gets an empty string.
        exception.printStackTrace()
    }
    return ""
}

/**
 * The index must lie inside the array, or the lookup throws.
 */
fun Array<Long>.diffToStringLanguage(index: Int, textLanguage:String): String {
    return "${this@diffToStringLanguage[index]} $textLanguage"
}
