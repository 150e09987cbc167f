/*
 * Holds one serializable training with its dates, survey count, percentage, integer state code and
 * courses.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

/**
 * LTraining
 *      Model of a training and its courses
 */
data class LTraining(
    val trainingId: Long,
    val category: String,
    val title: String,
    val iniDate: String,
    val endDate: String,
    val totalSurveys: String,
    val percentage: String,
    var state: Int,
    val courses: List<LTrainingCourse>
): Serializable {
    /**
     * Builds a placeholder training with id and state -1, empty strings and no courses.
     */
    constructor(): this(
        -1L,
        "",
        "",
        "",
        "",
        "",
        "",
        -1,
        emptyList()
    )

    /**
     * True only when state is 1, so the placeholder's -1 reads as not completed.
     */
    fun isCompleted() = this.state == LSstTrainingStateEnum.COMPLETED.state
}
