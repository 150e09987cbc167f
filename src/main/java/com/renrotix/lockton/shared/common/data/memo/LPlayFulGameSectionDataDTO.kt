/*
 * Maps nullable points and sections to non-null section data, with nulls becoming empty values.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameSectionDataDTO(
    val points: String? = "",
    val section: List<LPlayFulGameSectionDTO>? = listOf(),
) {
    fun toSectionData(): LPlayFulGameSectionData {
        return LPlayFulGameSectionData(
            points = points ?: "",
            section = section?.map { it.toSection() } ?: listOf(),
        )
    }
}
