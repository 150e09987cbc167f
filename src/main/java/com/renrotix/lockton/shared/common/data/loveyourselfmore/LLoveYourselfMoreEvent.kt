/*
 * Serializable event record whose defaults stand for missing data. The assist and survey flags are
 * stored as Ints and read through helpers that count only 1 as true.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LLoveYourselfMoreEvent(
    val idEvent: Long = -1,
    val name: String = "",
    val description: String = "",
    val image: String = "",
    val hourStart: String = "",
    val hourEnd: String = "",
    val date: String = "",
    val link: String = "",
    val location: String = "",
    val type: String = "",
    val state: Long = 1L,
    val affiliateAssist: Int = -1,
    val idSurvey: Int = -1,
    val surveyCompleted: Int = -1
) : Serializable {
    /**
     * The default of -1, 0 and any value other than 1 all give false.
     */
    fun isAssist(): Boolean {
        return affiliateAssist == 1
    }
    fun isSurveyCompleted(): Boolean {
        return surveyCompleted == 1
    }
}
