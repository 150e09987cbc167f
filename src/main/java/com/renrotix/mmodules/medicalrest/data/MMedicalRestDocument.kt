package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 * A file attached to a medical rest; file is its URL.
 */
data class MMedicalRestDocument(
    val file: String = ""
) : Serializable
