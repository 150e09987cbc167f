/*
 * A form of an exam section whose fields may be null, which toSection converts into the
 * LMedicalExamSection that LMedicalExamLabelDTO.toLabel collects.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LMedicalExamSectionDTO(
    val title: String? = "",
    val type: String? = "",
    val text: String? = "",
    val textbutton: String? = "",
    val placeholder: String? = "",
    val buttontext: String? = "",
    val alert: String? = "",
    val alert2: String? = ""
) {
    /**
     * Each null field becomes an empty string, and the lowercase textbutton and buttontext fill
     * the camel-case textButton and buttonText.
     */
    fun toSection(): LMedicalExamSection {
        return LMedicalExamSection(
            title = this.title ?: "",
            type = this.type ?: "",
            text = this.text ?: "",
            textButton = this.textbutton ?: "",
            placeholder = this.placeholder ?: "",
            buttonText = this.buttontext ?: "",
            alert = this.alert ?: "",
            alert2 = this.alert2 ?: ""
        )
    }
}
