package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

/**
 * LTrainingContent
 *      Model of the courses and surveys of a training
 */
data class LTrainingContent(
    val courses: List<LTrainingCourse>,
    val surveys: List<LTrainingSurvey>
): Serializable {
    /**
     * No-arg constructor yields empty course and survey lists, never nulls.
     */
    constructor(): this(
        emptyList(),
        emptyList()
    )
}
