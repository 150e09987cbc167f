/*
 * Non-null, Serializable language parameters: languageId defaults to -1L and content to an empty
 * list.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LSstLanguageParameter(
    val languageId: Long = -1L,
    val content: List<LSstParameter> = emptyList()
) : Serializable
