/*
 * Carries the overall diagnosis progress and its items, and converts both to the non-null
 * diagnosis model.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LLoveYourselfMoreDiagnosisDTO(
        val progress:Long? = -1,
        val content:List<LLoveYourselfMoreDiagnosisContentDTO>? = emptyList()
) {
    /**
     * A null item list gives empty content.
     */
    fun toDiagnosis() = LLoveYourselfMoreDiagnosis(
            progress = progress ?: -1,
            content = content?.map { it.toDiagnosisContent() } ?: emptyList()
    )
}
