/*
 * Holds one diagnosis item whose fields may be missing, and converts it to the non-null content
 * model.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LLoveYourselfMoreDiagnosisContentDTO(
        val iddiagnosissst:Long? = -1,
        val title:String? = "",
        val progress:Long? = -1,
        val idsurvey:Long? = -1,
        var checked:Int? = -1
){
    /**
     * A null progress becomes 0 here, not the -1 default.
     */
    fun toDiagnosisContent() = LLoveYourselfMoreDiagnosisContent(
            idDiagnosisSst = iddiagnosissst ?: -1L,
            title = title ?: "",
            progress = progress ?: 0L,
            idsurvey = idsurvey ?: -1L,
            checked = checked ?: -1
    )
}
