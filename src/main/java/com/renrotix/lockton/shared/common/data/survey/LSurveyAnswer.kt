/*
 * Serializable answer to one survey question, optionally carrying file info.
 */
package com.renrotix.lockton.shared.common.data.survey

import com.renrotix.lockton.shared.common.data.storage.LFileInfo
import java.io.Serializable

data class LSurveyAnswer (
    val id: Int,
    val questionId: Int,
    val answer: String,
    val type: Int,
    val file: LFileInfo = LFileInfo()
) : Serializable {
    /**
     * The no-arg form uses -1 for ids and type and an empty answer.
     */
    constructor() : this(-1, -1, "", -1, LFileInfo())
}
