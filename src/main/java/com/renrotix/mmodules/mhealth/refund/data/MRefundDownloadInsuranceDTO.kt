/*
 * Nullable wire form of one insurer's downloadable forms, keyed by idaseguradora.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundDownloadInsuranceDTO(
    val idaseguradora: Long? = -1L,
    val documentos: List<MRefundDownloadFormDTO>? = emptyList(),
){
    fun toDownloadInsurance(): MRefundDownloadInsurance{
        return MRefundDownloadInsurance(
            idaseguradora ?: -1L,
            documentos?.map {
                it.toDownloadForm()
            } ?: emptyList()
        )
    }
}
