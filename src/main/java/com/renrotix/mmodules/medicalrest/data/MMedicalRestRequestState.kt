/*
 * Non-null state name and integer value, defaulting to empty text and -1, and Serializable.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

data class MMedicalRestRequestState(
    val name: String = "",
    val value: Int = -1
) : Serializable
