package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * Data Attention Holder
 *
 * @property title Title of section
 * @property form Text to show with the drop down
 * @property invoice Invoice value
 * @property subTitleAdd Secondary Title
 * @property placeHolderAdd Secondary text
 */
data class MRefundDataAttention(
    val title: String = "",
    val form: String = "",
    val invoice: String = "",
    val subTitleAdd: String = "",
    val placeHolderAdd: String = ""
) : Serializable
