package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * One opening slot; day goes from 0 (Sunday) to 6, hours as "hh:mm:ss".
 */
data class MSchedules(
    val day: Int = -1,
    val startHour: String = "",
    val endHour: String = ""
) : Serializable
