/*
 * Serializable request that bundles label texts, states, business ids and a language id.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

data class MMedicalRestRequest(
    val labels: MMedicalRestRequestLabel,
    val states: List<MMedicalRestRequestState>,
    val businessIds: List<Long>,
    val languageId: Long
) : Serializable {
    /**
     * Defaults are empty labels and lists, and languageId -1.
     */
    constructor(): this(MMedicalRestRequestLabel(), emptyList(), emptyList(), -1L)
}
