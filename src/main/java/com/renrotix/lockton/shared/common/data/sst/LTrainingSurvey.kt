/*
 * Holds one training's survey summary, with -1 ids and empty text as defaults; enable and
 * completed are var, so they can change after creation.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LTrainingSurvey(
    val trainingId: Long = -1,
    val title: String = "",
    val image: String = "",
    val evaluationId: Long = -1,
    var enable: Int = -1,
    var completed: Int = -1
): Serializable {
    val isCompleted: Boolean
        get() = completed == LSstTrainingStateEnum.COMPLETED.state

    /**
     * Only the value 1 counts as enabled, so the -1 default reads as disabled.
     */
    val isEnable: Boolean
        get() = enable == 1
}
