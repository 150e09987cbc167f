package com.renrotix.mmodules.news.data

data class MNewCategoryDTO(
    val idnewscategory: Int?,
    val idowner: Int?,
    val idbusiness: Int?,
    val title: String?,
    val state: Int?
) {
    /**
     * A null field falls back to -1, or to an empty title.
     */
    fun toMNewCategory(): MNewCategory = MNewCategory(
        idNewsCategory = idnewscategory ?: -1,
        idOwner = idowner ?: -1,
        idBusiness = idbusiness ?: -1,
        title = title.orEmpty(),
        state = state ?: -1
    )
}
