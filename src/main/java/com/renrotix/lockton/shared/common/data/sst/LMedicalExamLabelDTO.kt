/*
 * Converts an exam label payload whose fields may be null into an LMedicalExamLabel, turning each
 * missing text into an empty string and each missing section into an empty LMedicalExamSection.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LMedicalExamLabelDTO(
    val exam: String? = "",
    val download: String? = "",
    val downloadcolor: String? = "",
    val section1: LMedicalExamSectionDTO? = LMedicalExamSectionDTO(),
    val section2: LMedicalExamSectionDTO? = LMedicalExamSectionDTO(),
    val section3: LMedicalExamSectionDTO? = LMedicalExamSectionDTO(),
    val section4: LMedicalExamSectionDTO? = LMedicalExamSectionDTO(),
    val section5: LMedicalExamSectionDTO? = LMedicalExamSectionDTO()
) {
    /**
     * A null section skips toSection and gets the all-empty default, so the label always holds
     * five section objects; the lowercase downloadcolor field feeds downloadColor.
     */
    fun toLabel(): LMedicalExamLabel {
        return LMedicalExamLabel(
            exam = this.exam ?:"",
            download = this.download ?: "",
            downloadColor = this.downloadcolor ?: "",
            section1 = this.section1?.toSection() ?: LMedicalExamSection(),
            section2 = this.section2?.toSection() ?: LMedicalExamSection(),
            section3 = this.section3?.toSection() ?: LMedicalExamSection(),
            section4 = this.section4?.toSection() ?: LMedicalExamSection(),
            section5 = this.section5?.toSection() ?: LMedicalExamSection()
        )
    }
}
