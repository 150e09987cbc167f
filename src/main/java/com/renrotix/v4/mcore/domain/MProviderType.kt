package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Provider type; equality (data class) drives the filter's selection.
 */
data class MProviderType(
    val id: Int = -1,
    val name: String = ""
) : Serializable
