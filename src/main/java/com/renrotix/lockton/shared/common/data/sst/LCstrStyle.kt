/*
 * Non-null text and color pair, both empty by default; Java-serializable.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LCstrStyle(
    val text: String = "",
    val color: String = "",
) : Serializable
