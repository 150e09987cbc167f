/*
 * A serializable course content item whose checked value can be changed after creation.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LCourseContent(
    val idCourseContent: Long = -1,
    val type: Long = -1,
    val title: String = "",
    val image: String = "",
    val contentURL: String = "",
    val description: String = "",
    val dateEnd: String = "",
    var checked: Long = -1
) : Serializable {
    /**
     * A value of 1 or more counts as checked, so both -1 and 0 are unchecked.
     */
    fun isChecked(): Boolean {
        return checked >= 1
    }
}
