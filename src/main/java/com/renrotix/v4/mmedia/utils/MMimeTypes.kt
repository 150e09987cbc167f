/*
 * Lists the MIME types the document picker offers: JPEG and PNG images, PDF, CSV under two type
 * names, and Word, PowerPoint and Excel files in both their legacy and OpenXML forms.
 */
package com.renrotix.v4.mmedia.utils

/**
 * MIME types for the document picker: the ones MAppFileEncoder.processDocument encodes.
 */
object MMimeTypes {
    val DOCUMENTS = arrayOf(
        "image/jpeg",
        "image/png",
        "application/pdf",
        "text/comma-separated-values",
        "text/csv",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/vnd.ms-powerpoint",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )
}
