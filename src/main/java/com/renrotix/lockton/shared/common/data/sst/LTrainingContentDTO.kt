package com.renrotix.lockton.shared.common.data.sst

/**
 * LTrainingContentDTO
 *      DTO model of the courses and surveys of a training
 */
data class LTrainingContentDTO(
    val courses: List<LTrainingCourseDTO>? = emptyList(),
    val surveys: List<LTrainingSurveyDTO>? = emptyList()
) {
    /**
     * A null list becomes an empty list; each element converts through its own DTO mapper.
     */
    fun toContent() = LTrainingContent(
        courses = this.courses?.map { it.toCourse() } ?: emptyList(),
        surveys = this.surveys?.map { it.toSurvey() } ?: emptyList()
    )

}
