package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * A group of attachments of the refund form, shown under its title.
 */
data class MRefundParameter(
    val title: String = "",
    val items: List<MRefundParameterItems> = emptyList()
) : Serializable
