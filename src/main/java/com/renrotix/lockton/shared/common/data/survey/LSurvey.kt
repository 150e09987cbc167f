/*
 * Serializable survey value whose completion count is the only mutable field.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

data class LSurvey (
    val id: Int,
    val state: Int,
    val dateIni: String,
    val dateEnd: String,
    val title: String,
    var completed: Int,
    val days: Int,
    val questions: List<LSurveyQuestion>,
    val labels: LSurveyLabel
) : Serializable {
    constructor() : this(-1, -1, "", "", "", -1, 0, emptyList(), LSurveyLabel())

    /**
     * Only a positive value counts, so the no-arg default of -1 and a 0 both read as incomplete.
     */
    fun isComplete() = completed > 0
}
