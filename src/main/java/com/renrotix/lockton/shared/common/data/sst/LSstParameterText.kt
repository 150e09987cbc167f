/*
 * Non-null colour and description pair, Serializable through java.io.Serializable.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LSstParameterText(
    val color: String = "",
    val description: String = ""
) : Serializable
