/*
 * Serializable, non-null model of one playful game, as built by LPlayFulGameItemDTO.toItem.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

/**
 * Defaults mark absence: -1 for the id, 0 for the counts, empty strings for text; progress stays a
 * string.
 */
data class LPlayFulGameItem(val playFulGameId: Long = -1,
                            val title: String = "", val description: String = "",
                            val icon: String = "", val created: String = "", val updated: String = "",
                            val backgroundImage: String = "", val categories: Int = 0,
                            val levels: Int = 0, val progress: String = "") : Serializable
