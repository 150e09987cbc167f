package com.renrotix.mmodules.mhealth.refund.data

import java.io.File
import java.io.Serializable

/**
 * One attachment: name is the parameter sent to the server, label and message are shown, and
 * required 1 makes it required. The file fields stay null until the user attaches a document.
 */
class MRefundParameterItems(
    val name: String = "",
    val label: String = "",
    val message: String = "",
    val required: Int = -1
) : Serializable {
    var file: File? = null
    var fileName: String? = null
    var filedEncoded: String? = null

    val isRequired: Boolean get() = required == 1

    /**
     * An item is sent only once it holds an encoded file.
     */
    fun isValid(): Boolean = filedEncoded != null
}
