/*
 * Carries a level as nullable fields named like its source data and turns it into the non-null
 * level model.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameLevelDTO (
    val idgamelevel : Long? = -1L,
    val idplayfulgamesection : Long? = -1L,
    val level : String? = "",
    val title : String? = "",
    val icon : String? = "",
    val created_at : String? = "",
    val updated_at : String? = "",
    val points : String? = "0",
    val complete : Int? = -1
){
    /**
     * Fields pass by position in the model's constructor order, and each null becomes the model's
     * own default, so a null points gives "0" and a null complete gives -1, which reads as not
     * complete.
     */
    fun toLevel(): LPlayFulGameLevel {
        return LPlayFulGameLevel(
            idgamelevel ?: -1L,
            idplayfulgamesection ?: -1L,
            level ?: "",
            title ?: "",
            icon ?: "",
            created_at ?: "",
            updated_at ?: "",
            points ?: "0",
            complete?: -1
        )
    }
}
