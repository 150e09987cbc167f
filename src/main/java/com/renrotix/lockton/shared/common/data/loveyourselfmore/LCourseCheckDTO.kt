/*
 * Nullable progress that converts into the non-null LCourseCheck.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LCourseCheckDTO(
    val progress: Int? = -1
) {

    /**
     * A null progress becomes 0, but the -1 default is passed through unchanged.
     */
    fun toCourseCheck(): LCourseCheck {
        return LCourseCheck(
            progress ?: 0
        )
    }
}
