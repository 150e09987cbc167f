package com.renrotix.mmodules.medicalrest.data

/**
 * Every field is nullable so incoming data that carries null can be held. The empty-string
 * defaults only apply when a field is left out of a constructor call. Read the values through
 * toDataLabel rather than directly, since a field may still be null.
 */
internal data class MMedicalRestDataLabelDTO(

    val send: String? = "",

    /**
     * @param email Text for placeholder name email to render on the first screen of module
     */
    val email: String? = "",

    /**
     * @param phone Text for placeholder name phone to render on the first screen of module
     */
    val phone: String? = "",

    /**
     * @param number Text for placeholder name number to render on the first screen of module
     */
    val number: String? = "",

    /**
     * @param accept Text for button name "ACEPTAR" to render on the first screen of module
     */
    val accept: String? = "",

    /**
     * @param dateend Text for label name "FECHA FIN" to render on the first screen of module
     */
    val dateend: String? = "",

    /**
     * @param dateini Text for label name "FECHA INICIO" to render on the first screen of module
     */
    val dateini: String? = "",

    /**
     * @param titleadd Text for title "anadir documentos" to render on the first screen of module
     */
    val titleadd: String? = "",

    /**
     * @param diganostic Text for the diagnostic label to render on the first screen of module
     */
    val diganostic: String? = "",

    /**
     * @param titlecontact Text for title "datos de contacto" to render on the first screen of module
     */
    val titlecontact: String? = "",

    /**
     * @param medicalcenter Text for title "centro clinico" to render on the first screen of module
     */
    val medicalcenter: String? = "",

    val messagesuccess: String? = "",
    val placeholderadd: String? = "",

    /**
     * @param messagerequired Text for error name message required to render on the first screen of module
     */
    val messagerequired: String? = "",

    val placeholderintro: String? = "",
    val placeholderselect: String? = "",

    /**
     * @param emailformatincorrect Text for error name message incorrect format for email
     */
    val emailformatincorrect: String? = ""
) {

    /**
     * Copies each field and turns null into an empty string, so the label built here never holds
     * null. Example: a null phone becomes "", while "Teléfono" passes through unchanged. A field
     * added to the DTO must also be added here, or it will not be copied.
     */
    fun toDataLabel(): MMedicalRestDataLabel = MMedicalRestDataLabel(
        send = send.orEmpty(),
        email = email.orEmpty(),
        phone = phone.orEmpty(),
        number = number.orEmpty(),
        accept = accept.orEmpty(),
        dateEnd = dateend.orEmpty(),
        dateIni = dateini.orEmpty(),
        titleAdd = titleadd.orEmpty(),
        diagnostic = diganostic.orEmpty(),
        titleContact = titlecontact.orEmpty(),
        medicalCenter = medicalcenter.orEmpty(),
        messageSuccess = messagesuccess.orEmpty(),
        placeholderAdd = placeholderadd.orEmpty(),
        messageRequired = messagerequired.orEmpty(),
        placeHolderIntro = placeholderintro.orEmpty(),
        placeHolderSelect = placeholderselect.orEmpty(),
        emailFormatIncorrect = emailformatincorrect.orEmpty()
    )
}
