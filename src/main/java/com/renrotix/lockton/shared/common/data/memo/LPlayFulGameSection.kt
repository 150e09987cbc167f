/*
 * Serializable, non-null section record; ids default to -1 and progress to the string "0".
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LPlayFulGameSection (
  val sectionId: Long = -1L,
  val playFulGameId: Long = -1L,
  val title: String = "",
  val color: String = "",
  val created: String = "",
  val updated: String = "",
  val progress: String = "0"
): Serializable
