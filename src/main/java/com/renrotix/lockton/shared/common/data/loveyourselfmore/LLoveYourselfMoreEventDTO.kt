/*
 * Nullable mirror of LLoveYourselfMoreEvent with lowercase property names. toEvent copies each
 * property across and replaces a null with an empty string or -1, so the event it builds holds no
 * nulls.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LLoveYourselfMoreEventDTO(
    val idevent: Long? = -1,
    val name: String? = "",
    val description: String? = "",
    val image: String? = "",
    val hourstart: String? = "",
    val hourend: String? = "",
    val date: String? = "",
    val link: String? = "",
    val location: String? = "",
    val type: String? = "",
    val state: Long? = -1,
    val affiliateassist: Int? = -1,
    val idsurvey: Int? = -1,
    val surveycompleted: Int? = -1
) {
    /**
     * A null state becomes -1 here, not the event class's own default of 1. For example, state =
     * null and idevent = null give state = -1 and idEvent = -1.
     */
    fun toEvent() = LLoveYourselfMoreEvent(
        idEvent = idevent ?: -1,
        name = name ?: "",
        description = description ?: "",
        image = image ?: "",
        hourStart = hourstart ?: "",
        hourEnd = hourend ?: "",
        date = date ?: "",
        link = link ?: "",
        location = location ?: "",
        type = type ?: "",
        state = state ?: -1,
        affiliateAssist = affiliateassist ?: -1,
        idSurvey = idsurvey ?: -1,
        surveyCompleted = surveycompleted ?: -1
    )
}
