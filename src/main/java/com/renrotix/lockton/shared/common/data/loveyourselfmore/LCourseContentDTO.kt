/*
 * Course content with nullable fields and lowercase or snake_case names, converted into the
 * non-null LCourseContent.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LCourseContentDTO(
    val idcoursecontent: Long? = -1,
    val type: Long? = -1,
    val title: String? = "",
    val image: String? = "",
    val content_url: String? = "",
    val description: String? = "",
    val dateend: String? = "",
    var checked: Long? = -1
) {

    /**
     * Each null field gets the same default that LCourseContent uses, -1 or an empty string, so a
     * null checked ends up unchecked.
     */
    fun toCourseContent(): LCourseContent {
        return LCourseContent(
            idcoursecontent ?: -1,
            type ?: -1,
            title ?: "",
            image ?: "",
            content_url ?: "",
            description ?: "",
            dateend ?: "",
            checked ?: -1
        )
    }
}
