/*
 * Groups LCstr entries under a language id, -1 by default; Java-serializable.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LCstrLanguage(
    val languageId: Long = -1,
    val content: List<LCstr> = listOf(),
) : Serializable
