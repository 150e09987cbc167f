/*
 * Holds one active break: a cover image, a title and its detail images.
 */
package com.renrotix.lockton.shared.common.data.activebreaks

import java.io.Serializable

data class LActiveBreak(
    val image: String = "",
    val title: String = "",
    val detail : List<LActiveBreakDetail> = emptyList()
): Serializable
