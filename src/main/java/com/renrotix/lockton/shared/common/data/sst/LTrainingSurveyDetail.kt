/*
 * Holds one survey's detail as non-null fields and is serializable; the empty constructor uses -1
 * for the id and completion and empty strings for everything else.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

/**
 * Detalle de una encuesta de capacitacion.
 */
data class LTrainingSurveyDetail(
    val evaluationId: Long,
    val image: String,
    val indications: String,
    val title: String,
    val signature: String,
    val correct: String,
    val inCorrect: String,
    val dataFinish: String,
    var completed: Int
) : Serializable {
    /**
     * Only positive values count as completed, so both 0 and the -1 default give false.
     */
    val isCompleted: Boolean
        get() = completed > 0

    constructor() : this(
        -1, "", "", "", "",
        "", "", "", -1
    )
}
