/*
 * Serializable holder for a mutable list of affiliates, which starts empty by default.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LSstMinuteParticipant(
    val listAffiliate: MutableList<LSstMinuteAffiliate> = ArrayList()
): Serializable
