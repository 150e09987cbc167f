package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

/**
 * Represents the details of a training course certificate,
 * including its availability and related point data.
 *
 * @property enabled Indicates whether the certificate is available for download.
 * @property url The URL to access or download the certificate.
 * @property points Object containing point-related information regarding the certificate's status.
 */

data class LTrainingCourseCertificate (
    val enabled: Long,
    val url: String,
    val points: LTrainingCourseCertificatePoint = LTrainingCourseCertificatePoint()
): Serializable {
    /**
     * The -1 default marks the certificate as not downloadable, because isDownload needs a
     * positive value.
     */
    constructor() : this(-1L, "", LTrainingCourseCertificatePoint())

    /**
     * Determines whether the certificate is available for download.
     *
     * @return True if the certificate is enabled, False otherwise.
     */
    fun isDownload(): Boolean {
        // Zero and every negative value, including the -1 default, count as disabled.
        return enabled > 0
    }
}
