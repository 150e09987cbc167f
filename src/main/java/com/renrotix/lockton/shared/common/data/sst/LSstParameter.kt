/*
 * Serializable parameter record in which every field has a default, so it can be built with no
 * arguments; id and type default to -1 and the nested text and labels objects use their own
 * defaults.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LSstParameter (
    val id: Int = -1,
    val type: Int = -1,
    val image: String = "",
    val color: String = "",
    val title: String = "",
    val description: String = "",
    val text: LSstParameterText = LSstParameterText(),
    val borderColor: String = "",
    val backgroundColor: String = "",
    val labels: LSstParameterLabel = LSstParameterLabel()
): Serializable
