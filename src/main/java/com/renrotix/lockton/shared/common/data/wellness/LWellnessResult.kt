/*
 * Java Serializable holder for one pdf string, empty by default.
 */
package com.renrotix.lockton.shared.common.data.wellness

import java.io.Serializable

data class LWellnessResult(
    val pdf: String = ""
) : Serializable
