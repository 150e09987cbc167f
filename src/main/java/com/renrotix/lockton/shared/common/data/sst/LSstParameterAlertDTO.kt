/*
 * Alert input with nullable fields, converted into the non-null alert record by replacing each
 * null with an empty string.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LSstParameterAlertDTO (
    val date: String? = "",
    val type: String? = "",
    val title: String? = "",
    val adjunto: String? = "",
    val location: String? = "",
    val description: String? = "",
    val hourincident: String? = ""
) {
    /**
     * Maps adjunto to attach and hourincident to hourIncident; for example, a null title becomes
     * an empty title.
     */
    fun toAlert(): LSstParameterAlert = LSstParameterAlert(
        date = date ?: "",
        type = type ?: "",
        title = title ?: "",
        attach = adjunto ?: "",
        location = location ?: "",
        description = description ?: "",
        hourIncident = hourincident ?: ""
    )
}
