/*
 * Groups active breaks under one language id with a list of business ids; languageId defaults to
 * -1.
 */
package com.renrotix.lockton.shared.common.data.activebreaks

import java.io.Serializable

data class LActiveBreakLanguage(
    val content: List<LActiveBreak> = emptyList(),
    val businessIds: List<Long> = emptyList(),
    val languageId: Long = -1L
): Serializable
