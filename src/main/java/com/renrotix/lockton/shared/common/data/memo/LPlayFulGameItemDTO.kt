/*
 * Nullable mirror of a game item using snake_case and lowercase field names, mapped by toItem into
 * LPlayFulGameItem.
 */
package com.renrotix.lockton.shared.common.data.memo

data class LPlayFulGameItemDTO(val idplayfulgame: Long? = -1,
                               val title: String? = "", val description: String? = "",
                               val icon: String? = "", val created_at: String? = "",
                               val updated_at: String? = "", val backgroundimage: String? = "",
                               val categories: Int? = 0, val levels: Int? = 0,
                               val progress: String? = "0") {
    /**
     * Arguments go by position, so created_at fills created and backgroundimage fills
     * backgroundImage; a null progress becomes "0", not the item's empty default.
     */
    fun toItem() =
        LPlayFulGameItem(
            idplayfulgame ?: -1,
            title ?: "",
            description ?: "",
            icon ?: "",
            created_at ?: "",
            updated_at ?: "",
            backgroundimage ?: "",
            categories ?: 0,
            levels ?: 0,
            progress ?: "0"
        )
}
