/*
 * Builds LTrainingCourseDetail by delegating to the popup and content DTO converters.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LTrainingCourseDetailDTO(
    val popup             : LTrainingCoursePopupDTO?              = LTrainingCoursePopupDTO(),
    val data                : LTrainingCourseContentDTO?            = LTrainingCourseContentDTO()

) {
    /**
     * A null popup or data field falls back to a default model instance rather than failing.
     */
    fun toTrainingCourseDetail() = LTrainingCourseDetail(
        popup                 = popup?.toTrainingCoursePopup()               ?: LTrainingCoursePopup(),
        data                = data?.toTrainingCourseContent() ?: LTrainingCourseContent()
    )
}
