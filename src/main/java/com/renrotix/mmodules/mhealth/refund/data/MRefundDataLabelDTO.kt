/*
 * Holds refund-form label texts as nullable strings with all-lowercase keys and converts them into
 * the camel-cased MRefundDataLabel. The single conversion method turns every null into an empty
 * string, so code that uses the converted labels never has to check for null.
 */
package com.renrotix.mmodules.mhealth.refund.data

/**
 * The empty-string defaults apply only when an argument is omitted; a label passed explicitly as
 * null stays null here until toDataLabel runs.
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
     * Maps each of the twenty fields one to one and renames keys such as titleadd to titleAdd; for
     * example, a null phoneformatincorrect becomes an empty phoneFormatIncorrect.
     */
    fun toDataLabel(): MRefundDataLabel = MRefundDataLabel(
        city = city.orEmpty(),
        date = date.orEmpty(),
        send = send.orEmpty(),
        email = email.orEmpty(),
        accept = accept.orEmpty(),
        titleAdd = titleadd.orEmpty(),
        refundForm = refundform.orEmpty(),
        refundType = refundtype.orEmpty(),
        typeOfCare = typeofcare.orEmpty(),
        subTitleAdd = subtitleadd.orEmpty(),
        titleContact = titlecontact.orEmpty(),
        messageSuccess = messagesuccess.orEmpty(),
        placeHolderAdd = placeholderadd.orEmpty(),
        messageRequired = messagerequired.orEmpty(),
        placeHolderIntro = placeholderintro.orEmpty(),
        placeHolderSelect = placeholderselect.orEmpty(),
        emailFormatIncorrect = emailformatincorrect.orEmpty(),
        phone = phone.orEmpty(),
        expenses = expenses.orEmpty(),
        phoneFormatIncorrect = phoneformatincorrect.orEmpty()
    )
}
