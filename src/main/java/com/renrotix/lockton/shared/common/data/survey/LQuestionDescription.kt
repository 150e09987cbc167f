/*
 * Serializable description entry with a type, title and text, defaulting to -1 and empty strings.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

data class LQuestionDescription (
    val type: Long = -1,
    val title: String = "",
    val description: String = ""
): Serializable
