package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * Data File Holder
 *
 * @property files List of parameters
 * @property title Title of the section
 */
data class MRefundDataFile(
    val files: List<MRefundParameter> = listOf(),
    val title: String = ""
) : Serializable
