/*
 * Converts nullable course content into LTrainingCourseContent, mapping each item through
 * toCourseContent.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LTrainingCourseContentDTO (
    val progress        : Long?                     = -1L,
    val content         : List<LCourseContentDTO>?  = emptyList()

){
    /**
     * A null progress becomes -1, and a null list becomes empty.
     */
    fun toTrainingCourseContent( ) = LTrainingCourseContent(
        progress        = progress ?: -1,
        content         = content?.map { item -> item.toCourseContent() }?: emptyList()
    )
}
