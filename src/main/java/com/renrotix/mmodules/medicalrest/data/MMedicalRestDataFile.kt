package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 **************************************************************************************************
 * Información de las inputs del documento
 **************************************************************************************************
 */

data class MMedicalRestDataFile (
    val files : List<MMedicalRestParameter> = listOf(),
    val title : String = ""
) : Serializable
