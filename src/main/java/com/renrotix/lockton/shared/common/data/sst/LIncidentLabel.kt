/*
 * Holds incident-form label text as non-null strings that default to empty, and implements
 * Serializable for Java serialization.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LIncidentLabel(
    val title: String = "",
    val state: String = "",
    val title2: String = "",
    val dateRegister: String = "",
    val dateIncident: String = "",
    val hourRegister: String = "",
    val hourIncident: String = "",
    val type: String = "",
    val location: String = "",
    val description: String = "",
    val file: String = ""
): Serializable
