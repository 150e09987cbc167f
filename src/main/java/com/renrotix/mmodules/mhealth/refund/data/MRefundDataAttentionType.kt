package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * Attention Types Holder
 *
 * @property name Name of the option
 * @property attentionType value of the option
 */
data class MRefundDataAttentionType(
    val name: String = "",
    val attentionType: Int = -1
) : Serializable
