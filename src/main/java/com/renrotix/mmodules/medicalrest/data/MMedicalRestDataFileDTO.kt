/*
 * Converts a nullable payload into MMedicalRestDataFile, mapping each parameter through
 * toParameter and replacing a null files list or title with an empty one.
 */
package com.renrotix.mmodules.medicalrest.data

internal data class MMedicalRestDataFileDTO (
    val files : List<MMedicalRestParameterDTO>? = listOf(),
    val title : String? = ""
) {
    fun toDataFile(): MMedicalRestDataFile {
        return MMedicalRestDataFile(files = files?.map { it.toParameter() } ?: listOf(), title = title ?: "")
    }
}
