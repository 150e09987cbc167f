/*
 * Converts a medical exam record with nullable fields into an LMedicalExam with no nulls, putting
 * -1, an empty string, an empty list or a default label in place of each null.
 */
package com.renrotix.lockton.shared.common.data.sst

/**
 * The defaults only cover omitted arguments; an explicit null still gets through to toMedicalExam.
 */
data class LMedicalExamDTO(
    val idoccupationalxam: Long? = -1,
    val idaffiliate: String? = "",
    val tittle: String? = "",
    val examdate: String? = "",
    val type: Int? = -1,
    val url: String? = "",
    val state: Int? = -1,
    val created_at: String? = "",
    val updated_at: String? = "",
    val typeDescription: String? = "",
    val stateDescription: String? = "",
    val stateColor: String? = "",
    val exams: List<String>? = listOf(),
    val label: LMedicalExamLabelDTO? = LMedicalExamLabelDTO()
) {
    /**
     * For example, state = null becomes -1, and a null label yields LMedicalExamLabel() without
     * calling toLabel().
     */
    fun toMedicalExam() = LMedicalExam(
        occupationalExamId = idoccupationalxam?: -1,
        affiliateId = idaffiliate?: "",
        tittle = tittle?: "",
        examDate = examdate?: "",
        type = type?: -1,
        url = url?: "",
        state = state?: -1,
        createdAt = created_at?: "",
        updatedAt = updated_at?: "",
        typeDescription = typeDescription?: "",
        stateDescription = stateDescription?: "",
        stateColor = stateColor?: "",
        exams = exams?: listOf(),
        label = label?.toLabel() ?: LMedicalExamLabel()
    )
}
