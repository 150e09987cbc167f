/*
 * Serializable alert record whose string fields are all non-null and default to empty, so readers
 * need no null checks.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LSstParameterAlert (
    val date: String = "",
    val type: String = "",
    val title: String = "",
    val attach: String = "",
    val location: String = "",
    val description: String = "",
    val hourIncident: String = ""
): Serializable
