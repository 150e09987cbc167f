/*
 * Non-null button text and colors, each defaulting to an empty string.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

data class MMedicalRestInitStyle(
    val text: String = "",
    val textColor: String = "",
    val backgroundColor: String = ""
): Serializable
