/*
 * Gson maps the dialog payload onto these nullable fields, and toMemoDialog turns it into an
 * LMemoDialogEntity whose fields are never null.
 */
package com.renrotix.lockton.shared.common.data.memo

import com.google.gson.annotations.SerializedName

data class LMemoDialogDTO(
    @SerializedName("image") val image: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("background") val background: String? = "",
    @SerializedName("buttontext") val buttontext: String? = "",
    @SerializedName("buttoncolor") val buttoncolor: String? = "",
    @SerializedName("description") val description: String? = ""
) {
    /**
     * Each null becomes an empty string, and buttontext and buttoncolor move to the camel-case
     * buttonText and buttonColor.
     */
    fun toMemoDialog() : LMemoDialogEntity {
        return LMemoDialogEntity(
            image = image ?: "",
            title = title ?: "",
            background = background ?: "",
            buttonText = buttontext ?: "",
            buttonColor = buttoncolor ?: "",
            description = description ?: ""
        )
    }
}
