/*
 * Holds serializable training-course popup text with non-null defaults and an integer active flag.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LTrainingCoursePopup(
    val active: Int = -1,
    val title: String = "",
    val message: String = "",
    val buttonText: String = ""
    )  : Serializable {
    fun isActive(): Boolean {
        // Only exactly 1 counts, so the default -1, 0 or 2 all return false.
        return active == 1
    }
}
