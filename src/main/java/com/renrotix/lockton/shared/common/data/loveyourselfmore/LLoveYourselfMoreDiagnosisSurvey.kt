/*
 * Serializable list of diagnosis survey parts; the no-argument constructor starts with an empty
 * list.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LLoveYourselfMoreDiagnosisSurvey(
        var data: List<LLoveYourselfMoreDiagnosisSurveyPart>
):Serializable {
    constructor() : this(emptyList())
}
