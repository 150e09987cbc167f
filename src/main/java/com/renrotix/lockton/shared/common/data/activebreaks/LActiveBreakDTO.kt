/*
 * Form of one active break with nullable fields, converted into a non-null LActiveBreak.
 */
package com.renrotix.lockton.shared.common.data.activebreaks

data class LActiveBreakDTO(
    val imagen: String? = "",
    val titulo: String? = "",
    val imagenes: List<LActiveBreakDetailDTO>? = emptyList()
) {
    /**
     * Null fields become empty: a null titulo gives "", and null imagenes gives an empty detail
     * list.
     */
    fun toActiveBreak() : LActiveBreak {
        return LActiveBreak(
            imagen.orEmpty(),
            titulo.orEmpty(),
            imagenes?.map {
                it.toDetail()
            }.orEmpty(),
        )
    }
}
