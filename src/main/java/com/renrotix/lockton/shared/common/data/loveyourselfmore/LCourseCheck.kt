/*
 * Holds a course progress count, zero by default, in serializable form.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LCourseCheck(
    val progress: Int = 0
) : Serializable
