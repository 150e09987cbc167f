/*
 * Carries nullable training fields with defaults and turns them into a non-null LTraining, mapping
 * each course through toCourse.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LTrainingDTO(
    val idtraining: Long? = -1,
    val category: String? = "",
    val title: String? = "",
    val inidate: String? = "",
    val enddate: String? = "",
    val totalSurveys: String? = "",
    val percentage: String? = "",
    val state: Int? = -1,
    val courses: List<LTrainingCourseDTO>? = emptyList()
) {
    /**
     * A null field falls back to its constructor default, so explicit nulls and omitted arguments
     * yield the same LTraining.
     */
    fun toTraining(): LTraining = LTraining(
        idtraining ?: -1,
        category ?: "",
        title ?: "",
        inidate ?: "",
        enddate ?: "",
        totalSurveys ?: "",
        percentage ?: "",
        state ?: -1,
        courses?.map { it.toCourse() } ?: emptyList()
    )
}
