package com.renrotix.mmodules.news.data

/**
 * Categoría de noticias; la vista agrega una categoría sintética con id -1 para "todas".
 */
data class MNewCategory(
    val idNewsCategory: Int,
    val idOwner: Int,
    val idBusiness: Int,
    val title: String,
    val state: Int
)
