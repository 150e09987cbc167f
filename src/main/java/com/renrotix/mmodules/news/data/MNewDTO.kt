/*
 * Holds a news item with nullable, lowercase-named fields and converts it through toMNew into the
 * non-null MNew, mapping idnews to idNews, likeuser to likeUser and so on.
 */
package com.renrotix.mmodules.news.data

data class MNewDTO(
    val idnews: Int?,
    val idnewscategory: Int?,
    val tittle: String?,
    val subtittle: String?,
    val content: String?,
    val image: String?,
    val imgpreview: String?,
    val state: Int?,
    val likes: Int?,
    val views: Int?,
    val created_at: String?,
    val like: Int?,
    val category: String?,
    val likeuser: Int?
) {

    /**
     * Uses the same values as MNew's no-argument constructor, so a default DTO maps to a default
     * MNew.
     */
    constructor() : this(
        idnews = -1,
        idnewscategory = -1,
        tittle = "",
        subtittle = "",
        content = "",
        image = "",
        imgpreview = "",
        state = -1,
        likes = 0,
        views = 0,
        created_at = "",
        like = -1,
        category = "",
        likeuser = -1
    )

    /**
     * Each null falls back on its own; for example, likes = null gives 0 and like = null gives -1,
     * so isLikeAffiliate returns false.
     */
    fun toMNew(): MNew = MNew(
        idNews = idnews ?: -1,
        idNewsCategory = idnewscategory ?: -1,
        tittle = tittle.orEmpty(),
        subTittle = subtittle.orEmpty(),
        content = content.orEmpty(),
        image = image.orEmpty(),
        imgPreview = imgpreview.orEmpty(),
        state = state ?: -1,
        likes = likes ?: 0,
        views = views ?: 0,
        created_at = created_at.orEmpty(),
        like = like ?: -1,
        category = category.orEmpty(),
        likeUser = likeuser ?: -1
    )
}
