/*
 * Nullable certificate fields converted into a non-null LTrainingCourseCertificate.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LTrainingCourseCertificateDTO (
    val enabled: Long? = -1,
    val url: String? = "",
    val points: LTrainingCourseCertificatePointDTO? = LTrainingCourseCertificatePointDTO()
) {
    /**
     * A null enabled maps to -1, so isDownload() is false. A null points gives a default point
     * with numberState -1, which hides both the state and the file.
     */
    fun toCourseCertificate(): LTrainingCourseCertificate {
        return LTrainingCourseCertificate(
            enabled = enabled ?: -1,
            url = url ?: "",
            points = points?.toTrainingCourseCertificatePoint() ?: LTrainingCourseCertificatePoint()
        )
    }
}
