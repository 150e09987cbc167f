/*
 * Immutable serializable value holding points and cols as strings plus a list of cards.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LPlayFulGameCardData(val points: String = "", val cols: String = "",
                                val cards: List<LPlayFulGameCard> = listOf()) : Serializable
