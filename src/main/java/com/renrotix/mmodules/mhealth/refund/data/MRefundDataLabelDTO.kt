package com.renrotix.mmodules.mhealth.refund.data

/**
 * Every field is nullable with an empty-string default, so an omitted field reads as "" while an
 * explicit null still arrives as null.
 */
data class MRefundDataLabelDTO(
    val city: String? = "",
    val date: String? = "",
    val send: String? = "",
    val email: String? = "",
    val accept: String? = "",
    val titleadd: String? = "",
    val refundform: String? = "",
    val refundtype: String? = "",
    val typeofcare: String? = "",
    val subtitleadd: String? = "",
    val titlecontact: String? = "",
    val messagesuccess: String? = "",
    val placeholderadd: String? = "",
    val messagerequired: String? = "",
    val placeholderintro: String? = "",
    val placeholderselect: String? = "",
    val emailformatincorrect: String? = "",
    val phone: String? = "",
    val expenses: String? = "",
    val phoneformatincorrect: String? = ""
) {
    /**
     * Turns each null into "", so the label object built here never holds null; an absent label
     * and a null one both end up empty.
     */
    fun toDataLabel(): MRefundDataLabel = MRefundDataLabel(
        city = city.orEmpty(),
        date = date.orEmpty(),
        send = send.orEmpty(),
        email = email.orEmpty(),
        accept = accept.orEmpty(),
        titleadd = titleadd.orEmpty(),
        refundform = refundform.orEmpty(),
        refundtype = refundtype.orEmpty(),
        typeofcare = typeofcare.orEmpty(),
        subtitleadd = subtitleadd.orEmpty(),
        titlecontact = titlecontact.orEmpty(),
        messagesuccess = messagesuccess.orEmpty(),
        placeholderadd = placeholderadd.orEmpty(),
        messagerequired = messagerequired.orEmpty(),
        placeholderintro = placeholderintro.orEmpty(),
        placeholderselect = placeholderselect.orEmpty(),
        emailformatincorrect = emailformatincorrect.orEmpty(),
        phone = phone.orEmpty(),
        expenses = expenses.orEmpty(),
        phoneformatincorrect = phoneformatincorrect.orEmpty()
    )
}
