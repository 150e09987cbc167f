/*
 * Holds the form labels as nullable strings and turns them into a non-null LSstParameterForm,
 * replacing each missing string with an empty one and a missing alert with a default
 * LSstParameterAlert.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LSstParameterFormDTO(
    val date: String? = "",
    val type: String? = "",
    val title: String? = "",
    val adjunto: String? = "",
    val location: String? = "",
    val buttontext: String? = "",
    val description: String? = "",
    val hourincident: String? = "",
    val subtitleadjunto: String? = "",
    val dateplaceholder: String? = "",
    val textplaceholder: String? = "",
    val optionplaceholder: String? = "",
    val alert: LSstParameterAlertDTO? = LSstParameterAlertDTO()
) {

    /**
     * Maps each raw key to its renamed field (adjunto to attach, subtitleadjunto to
     * subtitleAttach, buttontext to buttonText), so an input with title = null comes out with
     * title = "".
     */
    fun toLabelForm(): LSstParameterForm {
        return LSstParameterForm(
            date = date ?: "",
            type = type ?: "",
            title = title ?: "",
            attach = adjunto ?: "",
            location = location ?: "",
            buttonText = buttontext ?: "",
            description = description ?: "",
            hourIncident = hourincident ?: "",
            subtitleAttach = subtitleadjunto ?: "",
            datePlaceholder = dateplaceholder ?: "",
            textPlaceholder = textplaceholder ?: "",
            optionPlaceholder = optionplaceholder ?: "",
            alert = alert?.toAlert() ?: LSstParameterAlert()
        )
    }
}
