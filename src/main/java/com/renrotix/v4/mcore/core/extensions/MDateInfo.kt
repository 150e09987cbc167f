/*
 * Holds a calendar date with an optional hour, plus labels and time parts set after construction.
 * hourLabel treats a null hour as 0 and gives "12 am." for 12 and "1 pm." for 13.
 */
package com.renrotix.v4.mcore.core.extensions

data class MDateInfo(
    val day: Int,
    val month: Int,
    val year: Int,
    val hour: Int? = 0){
    var dayOfWeek: Int = 0
    var dayLabel: String = ""
    var monthLabel: String = ""

    var minute: Double? = 0.0
    var second: Double? = 0.0

    fun hourLabel(): String {
        val h = hour ?: 0

        if (h <= 12){
            return "$h am."
        } else {
            val _h = h - 12

            return "$_h pm."
        }
    }
}
