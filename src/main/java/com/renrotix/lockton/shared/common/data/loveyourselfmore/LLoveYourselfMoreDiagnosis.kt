/*
 * A serializable diagnosis with an overall progress of -1 by default and an empty content list.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LLoveYourselfMoreDiagnosis(
    val progress: Long = -1,
    val content: List<LLoveYourselfMoreDiagnosisContent> = emptyList()
) : Serializable
