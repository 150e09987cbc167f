/*
 * Maps a label record with nullable, all-lowercase field names onto LIncidentLabel, renaming the
 * date and hour fields to camel case and turning each null into an empty string.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LIncidentLabelDTO(
    val title: String? = "",
    val state: String? = "",
    val title2: String? = "",
    val dateregister: String? = "",
    val dateincident: String? = "",
    val hourregister: String? = "",
    val hourincident: String? = "",
    val type: String? = "",
    val location: String? = "",
    val description: String? = "",
    val file: String? = ""
) {
    /**
     * The constructor defaults apply only to omitted arguments, so an explicit null can still
     * arrive here; that is why orEmpty is applied to every field.
     */
    fun toLabel(): LIncidentLabel {
        return LIncidentLabel(
            title = title.orEmpty(),
            state = state.orEmpty(),
            title2 = title2.orEmpty(),
            dateRegister = dateregister.orEmpty(),
            dateIncident = dateincident.orEmpty(),
            hourRegister = hourregister.orEmpty(),
            hourIncident = hourincident.orEmpty(),
            type = type.orEmpty(),
            location = location.orEmpty(),
            description = description.orEmpty(),
            file = file.orEmpty()
        )
    }
}
