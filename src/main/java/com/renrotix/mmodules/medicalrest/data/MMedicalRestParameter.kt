package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 * A group of attachments of the request form, shown under its title.
 */
data class MMedicalRestParameter(
    val title: String = "",
    val items: List<MMedicalRestParameterItem> = emptyList()
) : Serializable
