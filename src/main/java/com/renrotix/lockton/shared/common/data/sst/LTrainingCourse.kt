/*
 * Serializable training course model whose isCompleted compares the mutable completed code with
 * the enum's completed state.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LTrainingCourse(
    val courseId: Long,
    val course: String,
    var completed: Int,
    val title: String,
    val image: String,
    val trainingId: Long
): Serializable {
    /**
     * Numbers default to -1 and text to empty.
     */
    constructor() : this(-1, "", -1, "", "", -1)

    fun isCompleted(): Boolean {
        return completed == LSstTrainingStateEnum.COMPLETED.state
    }
}
