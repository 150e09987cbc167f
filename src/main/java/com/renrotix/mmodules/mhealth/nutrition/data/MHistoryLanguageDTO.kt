/*
 * Nullable form of the history text, turned by toHistoryLanguage into the non-null
 * MHistoryLanguage.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

data class MHistoryLanguageDTO(
    val title: String? = "",
    val label_1: String? = "",
    val label_2: String? = "",
    val label_3: String? = "",
    val label_4: String? = "",
    val description: String? = "",
    val popupdelete: MPopupLanguageDTO? = MPopupLanguageDTO()
) {
    /**
     * Each null string becomes empty text, and a null popup becomes a default MPopupLanguage; for
     * example, label_2 = null gives label2 = "".
     */
    fun toHistoryLanguage() =
        MHistoryLanguage(
            title ?: "",
            label_1 ?: "",
            label_2 ?: "",
            label_3 ?: "",
            label_4 ?: "",
            description ?: "",
            popupdelete?.toPopup() ?: MPopupLanguage()
        )
}
