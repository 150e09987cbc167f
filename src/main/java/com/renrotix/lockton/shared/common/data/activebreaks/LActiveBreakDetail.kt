/*
 * Holds one detail image of an active break; Serializable like its parent.
 */
package com.renrotix.lockton.shared.common.data.activebreaks

import java.io.Serializable

data class LActiveBreakDetail(
    val image: String = "",
): Serializable
