package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 * One indication of the intro screen: an icon URL and its text.
 */
data class MMedicalRestIndication(
    val image: String = "",
    val title: String = ""
) : Serializable
