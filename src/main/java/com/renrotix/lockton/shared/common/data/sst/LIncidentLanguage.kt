/*
 * Pairs a language id, which defaults to -1, with its incident types.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LIncidentLanguage(
    val languageId: Long = -1L,
    val content: List<LIncidentType> = emptyList(),
): Serializable
