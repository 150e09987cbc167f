/*
 * Serializable immutable course record whose defaults are -1 for id and progress and empty strings
 * for text.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LLoveYourselfMoreTrainingCourse(
    val idCourse: Long = -1L,
    val title: String = "",
    val category: String = "",
    val progress: Long = -1L
) : Serializable
