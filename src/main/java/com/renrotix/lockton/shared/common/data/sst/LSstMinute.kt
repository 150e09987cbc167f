/*
 * Serializable minute record in which proceedingId and organizerId are val while every other field
 * is var, so those can change after construction. Every field has a default, so an instance can be
 * built with no arguments.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LSstMinute(
    val proceedingId: Long = -1L,
    val organizerId: String = "",
    var title: String = "",
    var type: String = "",
    var date: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var reason: String = "",
    var state: String = "",
    var createdAt: String = "",
    var participants: List<String> = emptyList(),
    var pdf: String = "",
    var infoParticipants: List<LSstMinuteAffiliate> = emptyList(),
    var infoOrganizer: LSstMinuteAffiliate = LSstMinuteAffiliate(),
) : Serializable
