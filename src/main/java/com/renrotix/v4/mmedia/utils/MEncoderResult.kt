/*
 * Result of an encoding step: either an error message or the produced value.
 */
package com.renrotix.v4.mmedia.utils

sealed class MEncoderResult {

  data class Error(val error: String): MEncoderResult()
  data class FileEncoder(val value: String): MEncoderResult()

}
