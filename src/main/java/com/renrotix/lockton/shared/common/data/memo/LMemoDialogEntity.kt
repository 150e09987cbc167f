/*
 * Holds dialog content with no nulls, as built by LMemoDialogDTO.toMemoDialog.
 */
package com.renrotix.lockton.shared.common.data.memo

import java.io.Serializable

data class LMemoDialogEntity(
    val image: String,
    val title: String,
    val background: String,
    val buttonText: String,
    val buttonColor: String,
    val description: String
) : Serializable{
    /**
     * The no-argument constructor gives a dialog with every field empty.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        ""
    )
}
