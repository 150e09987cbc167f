/*
 * Maps a nullable certificate point DTO to its non-null model.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LTrainingCourseCertificatePointDTO(
    val state: String? = "",
    val statecolor: String? = "",
    val statenumber: Int? = -1
) {
    /**
     * Null strings become empty, and a null statenumber becomes -1.
     */
    fun toTrainingCourseCertificatePoint() =
        LTrainingCourseCertificatePoint(
            state = state ?: "",
            stateColor = statecolor ?: "",
            numberState = statenumber ?: -1
        )
}
