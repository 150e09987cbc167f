/*
 * Maps a nullable category record to MNewCategory: missing numbers become -1 and a missing title
 * becomes an empty string.
 */
package com.renrotix.mmodules.news.data

data class MNewCategoryDTO(
    val idnewscategory: Int?,
    val idowner: Int?,
    val idlanguage: Int?,
    val title: String?,
    val state: Int?
) {
    fun toMNewCategory(): MNewCategory = MNewCategory(
        idnewscategory ?: -1,
        idowner ?: -1,
        idlanguage ?: -1,
        title.orEmpty(),
        state ?: -1
    )
}
