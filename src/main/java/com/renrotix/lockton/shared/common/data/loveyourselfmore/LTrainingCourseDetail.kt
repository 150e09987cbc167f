/*
 * Pairs a course popup with its content; both default to new instances, so neither field is
 * nullable.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LTrainingCourseDetail(
    val popup                 : LTrainingCoursePopup              = LTrainingCoursePopup(),
    val data                : LTrainingCourseContent            = LTrainingCourseContent()

): Serializable
