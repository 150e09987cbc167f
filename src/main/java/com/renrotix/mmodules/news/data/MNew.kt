/*
 * Serializable news item whose counts, like flags and category stay mutable while the other fields
 * are fixed.
 */
package com.renrotix.mmodules.news.data

import java.io.Serializable

data class MNew(
    val idNews: Int,
    val idNewsCategory: Int,
    val tittle: String,
    val subTittle: String,
    val content: String,
    val image: String,
    val imgPreview: String,
    val state: Int,
    var likes: Int,
    var views: Int,
    val created_at: String,
    var like: Int,
    var category: String,
    var likeUser: Int
) : Serializable {

    /**
     * Defaults are -1 for ids, state and both like flags, 0 for counts and empty text.
     */
    constructor() : this(
        idNews = -1,
        idNewsCategory = -1,
        tittle = "",
        subTittle = "",
        content = "",
        image = "",
        imgPreview = "",
        state = -1,
        likes = 0,
        views = 0,
        created_at = "",
        like = -1,
        category = "",
        likeUser = -1
    )

    /**
     * Only 1 means liked, so the -1 default reads as false.
     */
    fun isLikeAffiliate() = like == 1

    fun isLikeUser() = likeUser == 1
}
