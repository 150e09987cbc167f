package com.renrotix.mmodules.medicalrest.data

import java.io.File
import java.io.Serializable

/**
 * One attachment of a group: name is the parameter sent to the server, label and message are
 * shown. The file fields stay null until the user attaches a document.
 */
class MMedicalRestParameterItem(
    val name: String = "",
    val label: String = "",
    val message: String = "",
    val isRequired: Boolean = false
) : Serializable {
    var file: File? = null
    var fileName: String? = null
    var filedEncoded: String? = null
}
