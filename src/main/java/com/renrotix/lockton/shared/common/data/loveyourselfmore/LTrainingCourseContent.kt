/*
 * Holds a course's progress value and content list, with -1 and empty defaults.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LTrainingCourseContent (
    val progress        : Long                      = -1,
    val content         : List<LCourseContent>      = emptyList()

): Serializable
