/*
 * One serializable survey part, holding a diagnosis part id, a survey id and the part's questions.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import java.io.Serializable

data class LLoveYourselfMoreDiagnosisSurveyPart(
        val idDiagnosisPart:Int,
        val idSurvey:Long,
        val questions: List<LSurveyQuestion>
):Serializable {
    /**
     * Builds an empty part with -1 ids.
     */
    constructor() : this(-1,-1L,emptyList())
}
