/*
 * Holds one training evaluation with its questions and converts it into the general LSurvey form,
 * mapping each question through its own toQuestion so the order is kept.
 */
package com.renrotix.lockton.shared.common.data.sst

import com.renrotix.lockton.shared.common.data.survey.LSurvey
import com.renrotix.lockton.shared.common.data.survey.LSurveyLabel
import java.io.Serializable

data class LTrainingSurveyContent(
    val evaluationId: Int = -1,
    val state: Int = -1,
    val title: String = "",
    var completed: Int = -1,
    var questions: List<LTrainingQuestion> = listOf()
) : Serializable {
    /**
     * Compares against the COMPLETED code of LSstTrainingStateEnum, not against a literal number.
     */
    val isCompleted: Boolean
        get() = completed == LSstTrainingStateEnum.COMPLETED.state

    /**
     * Fields with no training counterpart get fixed values: empty dates, 0 days and a default
     * label.
     */
    fun toSurvey(): LSurvey = LSurvey(
        id = evaluationId,
        state = state,
        dateIni = "",
        dateEnd = "",
        title = title,
        completed = completed,
        days = 0,
        questions = questions.map { it.toQuestion() },
        labels = LSurveyLabel()
    )
}
