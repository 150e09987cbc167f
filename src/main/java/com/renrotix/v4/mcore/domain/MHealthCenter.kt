package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Health center where a doctor works.
 */
data class MHealthCenter(
    val supplier: String = ""
) : Serializable
