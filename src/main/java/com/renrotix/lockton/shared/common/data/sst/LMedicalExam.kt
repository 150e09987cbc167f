/*
 * Serializable medical-exam record holding ids, dates, type and state codes with their
 * descriptions and colour, an exam list and a label; only state can be reassigned after
 * construction.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LMedicalExam(
        val occupationalExamId: Long,
        val affiliateId: String,
        val tittle: String,
        val examDate: String,
        val type: Int,
        val url: String,
        var state: Int,
        val createdAt: String,
        val updatedAt: String,
        val typeDescription: String,
        val stateDescription: String,
        val stateColor: String,
        val exams: List<String>,
        val label: LMedicalExamLabel
) : Serializable {
    /**
     * No-argument constructor sets numeric fields to -1, strings to empty, an empty exam list and
     * a default LMedicalExamLabel.
     */
    constructor() : this(
            -1L, "", "", "",
            -1, "", -1,
            "", "", "",
            "", "", listOf(),
            LMedicalExamLabel()
    )
}
