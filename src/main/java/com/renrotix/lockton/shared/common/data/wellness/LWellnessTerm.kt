/*
 * Serializable model of one wellness term; the no-arg constructor fills the ids with -1 and the
 * strings with empty text.
 */
package com.renrotix.lockton.shared.common.data.wellness

import java.io.Serializable

data class LWellnessTerm(
    val id: Int,
    val name: String,
    val html: String,
    val check: Int,
    val buttons: LWellnessButton,
    val pdf: String,
    var isActivate: Boolean = false,
):Serializable {
    constructor(): this(-1,"","",-1,LWellnessButton(),"",false)
    fun isComplete(): Boolean  {
        // Only 1 counts as complete; -1 or 0 do not.
        return check == 1
    }
}
