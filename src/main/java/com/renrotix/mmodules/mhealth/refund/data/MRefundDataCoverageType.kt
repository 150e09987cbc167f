package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * Coverage type holder
 *
 * @property name Name of the selection
 * @property coverageType Value of the selection
 */
data class MRefundDataCoverageType(
    val name: String = "",
    val coverageType: Int = -1
) : Serializable
