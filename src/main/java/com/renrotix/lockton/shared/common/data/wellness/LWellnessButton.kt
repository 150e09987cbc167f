/*
 * Java Serializable pair of accept and cancel strings, both empty by default.
 */
package com.renrotix.lockton.shared.common.data.wellness

import java.io.Serializable

data class LWellnessButton(
    val accept: String = "",
    val cancel: String = ""
) : Serializable
