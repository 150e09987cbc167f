package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Location used by the filters (country, department, province or district). -1 ids mark the
 * "all" entry the view models add.
 */
data class MProviderLocation(
    val id: Long = -1,
    val parentId: Long = -1,
    val location: String = "",
    val type: Long = -1
) : Serializable
