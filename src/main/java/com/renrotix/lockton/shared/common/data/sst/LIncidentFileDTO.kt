/*
 * Converts a nullable file record into an LIncidentFile; a null file becomes an empty string.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LIncidentFileDTO(
    val file: String? = "",
    val type: Int? = -1,
) {
    fun toFile(): LIncidentFile {
        return LIncidentFile(
            file = file.orEmpty(),
            type = type.orMinusOne()
        )
    }
}
