/*
 * Carries a minute record as received, with nullable snake_case fields, and converts it to the
 * LSstMinute model. The conversion also turns the nested participant and organizer entries into
 * affiliates through their own mapping.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LSstMinuteDTO(
    val idproceeding: Long? = -1,
    val idorganizer: String? = "",
    val title: String? = "",
    val type: String? = "",
    val date: String? = "",
    val start_time: String? = "",
    val end_time: String? = "",
    val reason: String? = "",
    val state: String? = "",
    val created_at: String? = "",
    val participants: List<String>? = emptyList(),
    val pdf: String? = "",
    val infoParticipants: List<LSstMinuteAffiliateDTO>? = emptyList(),
    val infoOrganizer: LSstMinuteAffiliateDTO? = LSstMinuteAffiliateDTO()
) {
    /**
     * Null text becomes empty and a null id becomes -1. Null lists become empty, and a null
     * organizer becomes an all-empty affiliate from the no-argument constructor.
     */
    fun toMinute(): LSstMinute {
        return LSstMinute(
            proceedingId = this.idproceeding ?: -1,
            organizerId = this.idorganizer ?: "",
            title = this.title ?: "",
            type = this.type ?: "",
            date = this.date ?: "",
            startTime = this.start_time ?: "",
            endTime = this.end_time ?: "",
            reason = this.reason ?: "",
            state = this.state ?: "",
            createdAt = this.created_at ?: "",
            participants = this.participants ?: emptyList(),
            pdf = this.pdf ?: "",
            infoParticipants = this.infoParticipants?.map { it.toAffiliate() } ?: emptyList(),
            infoOrganizer = this.infoOrganizer?.toAffiliate() ?: LSstMinuteAffiliate()
        )
    }
}
