/*
 * Serializable plan record that can be built with no arguments, since each field defaults to -1 if
 * numeric or to an empty string if text.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all seventeen properties.
 */
data class MPlan(
        val id: Long = -1,
        val plan: String = "",
        val insurerId: Long = -1,
        val insurer: String = "",
        val img: String = "",
        val emergencyNumber: String = "",
        val companyId: Long = -1,
        val company: String = "",
        val idBroker: Long = -1,
        val brokerImg: String = "",
        val companyImg: String = "",
        val companyColor: String = "",
        val dateStart: String = "",
        val dateEnd: String = "",
        val businessIdLocation: Int = -1,
        val languageId: Long = -1,
        val matchId: String = ""): Serializable
