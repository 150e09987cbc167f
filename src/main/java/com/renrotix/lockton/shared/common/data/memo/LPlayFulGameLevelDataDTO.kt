/*
 * Turns a nullable points-and-levels payload into the non-null level data model.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameLevelDataDTO (
    val points : String? = "",
    val level : List<LPlayFulGameLevelDTO>? = emptyList()
){
    /**
     * A null list gives an empty list, and each level goes through toLevel.
     */
    fun toLevelData(): LPlayFulGameLevelData {
        return LPlayFulGameLevelData(
            points?: "",
            level?.map { it.toLevel() } ?: emptyList()
        )
    }
}
