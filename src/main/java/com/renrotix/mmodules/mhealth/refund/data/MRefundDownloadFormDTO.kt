/*
 * Nullable wire form of one downloadable form with link, titulo and imagen.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundDownloadFormDTO(
    val link: String? = "",
    val titulo: String? = "",
    val imagen: String? = ""
){
    /**
     * Each null becomes an empty string in the resulting MRefundDownloadForm.
     */
    fun toDownloadForm(): MRefundDownloadForm{
        return MRefundDownloadForm(
            link ?: "",
            titulo ?: "",
            imagen ?: "",
        )
    }
}
