/*
 * Nullable section input that toSection converts, renaming idsection and idplayfulgame to
 * sectionId and playFulGameId.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameSectionDTO(
  val idsection: Long? = -1L,
  val idplayfulgame: Long? = -1L,
  val title: String? = "",
  val color: String? = "",
  val created_at: String? = "",
  val updated_at: String? = "",
  val progress: String? = ""
) {
  /**
   * Null ids become -1 and null strings become empty, except progress, which becomes "0".
   */
  fun toSection(): LPlayFulGameSection = LPlayFulGameSection(
    idsection ?: -1L,
    idplayfulgame ?: -1L,
    title ?: "",
    color ?: "",
    created_at ?: "",
    updated_at ?: "",
    progress ?: "0"
  )
}
