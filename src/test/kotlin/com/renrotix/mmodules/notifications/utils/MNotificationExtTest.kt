/*
 * Each case formats a moment a given number of milliseconds before now as "yyyy-MM-dd HH:mm:ss"
 * and passes it with the labels to mCalculateTimeAgoLanguage. The extra minute or second added to
 * each span keeps the elapsed count off a unit boundary while the test runs.
 */
package com.renrotix.mmodules.notifications.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import main.java.com.renrotix.v4.mcore.domain.MLanguageValue
import org.junit.Assert.assertEquals
import org.junit.Test

/** The time-ago label of a notification follows compareTime's order: days, hours, minutes, seconds. */
class MNotificationExtTest {

    /**
     * Each label is keyed by an id from 2 to 6, and the function picks the unit's word by that id.
     */
    private val labels = listOf(2 to "seg.", 3 to "min.", 4 to "h", 5 to "Ahora", 6 to "días").map { MLanguageValue(it.first, it.second) }

    private fun ago(millis: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() - millis)).mCalculateTimeAgoLanguage(labels)

    @Test
    fun eachUnitGetsItsOwnLabel() {
        assertEquals("2 días", ago(2 * 24 * 3600_000L + 60_000))
        assertEquals("3 h", ago(3 * 3600_000L + 60_000))
        assertEquals("5 min.", ago(5 * 60_000L + 1_000))
        // A moment one minute in the future yields the "Ahora" label alone, with no number.
        assertEquals("Ahora", ago(-60_000))
    }
}
