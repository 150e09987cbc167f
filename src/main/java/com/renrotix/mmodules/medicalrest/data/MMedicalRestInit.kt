/*
 * Holds the non-null, serializable init data: image, texts, indications, button style, business
 * ids and a language id, all with defaults.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 * languageId defaults to -1L rather than null.
 */
data class MMedicalRestInit(
    val image: String = "",
    val title: String = "",
    val subTitle: String = "",
    val description: String = "",
    val indications: List<MMedicalRestIndication> = emptyList<MMedicalRestIndication>(),
    val button: MMedicalRestInitStyle = MMedicalRestInitStyle(),
    val businessIds: List<Long> = emptyList(),
    val languageId: Long = -1L
): Serializable
