package com.renrotix.mmodules.news.data

import java.io.Serializable

/**
 * Categoría de noticias; la pestaña muestra [title] y filtra por [idNewsCategory].
 */
data class MNewCategory(
    val idNewsCategory: Int,
    val idOwner: Int,
    val idLanguage: Int,
    val title: String,
    val state: Int
) : Serializable
