/*
 * Serializable training payload that pairs one popup with a course list, both defaulting to empty
 * values.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LLoveYourselfMoreTraining(
    val popup: LLoveYourselfMoreTrainingPopup = LLoveYourselfMoreTrainingPopup(),
    val content: List<LLoveYourselfMoreTrainingCourse> = listOf()
) : Serializable
