/*
 * Serializable holder of a points string, which defaults to "0" when omitted.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LPlayFulGameSaveAnswer(
  val points: String = "0"
): Serializable
