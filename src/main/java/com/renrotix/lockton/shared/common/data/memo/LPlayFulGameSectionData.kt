/*
 * Serializable pairing of a points string with sections, both empty by default.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LPlayFulGameSectionData (
  val points: String = "",
  val section: List<LPlayFulGameSection> = emptyList()
): Serializable
