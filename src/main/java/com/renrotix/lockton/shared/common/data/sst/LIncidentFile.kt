/*
 * Holds one entry of LIncident.files as a file string and an integer type.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LIncidentFile(
    val file: String,
    val type: Int
): Serializable {

    constructor() : this("", -1)
}
