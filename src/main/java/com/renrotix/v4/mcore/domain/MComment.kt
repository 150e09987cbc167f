package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Comment on a doctor or provider.
 */
data class MComment(
    val idComment: Long = -1,
    val idOwner: Long = -1,
    val commentary: String = "",
    val name: String = "",
    val type: Int = -1,
    val idDoctor: String = "",
    val idSupplier: Long = -1,
    val idAffiliate: String = ""
) : Serializable
