/*
 * Same shape as LWellnessResult: one Serializable pdf string, empty by default.
 */
package com.renrotix.lockton.shared.common.data.wellness

import java.io.Serializable

data class LWellnessResultGeneral(
    val pdf: String = ""
) : Serializable
