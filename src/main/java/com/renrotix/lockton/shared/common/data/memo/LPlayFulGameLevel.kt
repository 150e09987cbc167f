/*
 * Holds one game level as a serializable value whose defaults, such as -1 ids and empty strings,
 * mark missing data.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LPlayFulGameLevel(
    val levelId : Long = -1L,
    val sectionId : Long = -1L,
    val level : String = "",
    val title : String = "",
    val icon : String = "",
    val created : String = "",
    val updated : String = "",
    val points : String = "0",
    val complete : Int = -1
): Serializable{
    /**
     * Zero and the default -1 both count as not complete, so only complete = 1 or higher returns
     * true.
     */
    fun isComplete(): Boolean {
        return complete > 0
    }
}
