/*
 * Bundles the labels, attention data, file settings, coverage and attention type lists, business
 * ids and language id of a refund form into one Serializable value.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * With no arguments, the lists are empty and languageId is -1.
 */
data class MRefundDataParameter(
    val labels: MRefundDataLabel = MRefundDataLabel(),
    val attention: MRefundDataAttention = MRefundDataAttention(),
    val businessIds: List<Long> = emptyList(),
    val filesDynamic: MRefundDataFile = MRefundDataFile(),
    val coverageType: List<MRefundDataCoverageType> = emptyList(),
    val attentionType: List<MRefundDataAttentionType> = emptyList(),
    val languageId: Long = -1
) : Serializable
