/*
 * Nullable transfer form of a training course, which toCourse turns into LTrainingCourse.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LTrainingCourseDTO(
    val idcourse: Long? = -1,
    val course: String? = "",
    val completed: Int? = -1,
    val title: String? = "",
    val image: String? = "",
    val idtraining: Long? = -1
){
    /**
     * Nulls become -1 or empty text; arguments go by position, so idtraining fills trainingId.
     */
    fun toCourse(): LTrainingCourse{
        return LTrainingCourse(
            idcourse ?: -1,
            course ?: "",
            completed ?: -1,
            title ?: "",
            image ?: "",
            idtraining ?: -1
        )
    }
}
