/*
 * Groups a points string with the list of levels that comes with it.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LPlayFulGameLevelData(
    val points: String = "",
    val level: List<LPlayFulGameLevel> = emptyList()
): Serializable
