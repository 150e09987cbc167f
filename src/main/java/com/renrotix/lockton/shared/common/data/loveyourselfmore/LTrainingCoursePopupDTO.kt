/*
 * Nullable transfer form of the training-course popup.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LTrainingCoursePopupDTO (
    val active : Int? = -1,
    val title : String? = "",
    val message : String? = "",
    val buttontext : String? = ""
) {
    /**
     * Each null falls back to the model default, so a null active becomes -1 and isActive returns
     * false.
     */
    fun toTrainingCoursePopup() = LTrainingCoursePopup(
        active = active ?: -1,
        title = title ?: "",
        message = message ?: "",
        buttonText = buttontext ?: ""
    )
}
