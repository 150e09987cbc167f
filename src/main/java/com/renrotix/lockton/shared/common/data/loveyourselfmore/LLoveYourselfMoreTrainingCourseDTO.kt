/*
 * Nullable course transfer shape, turned into the non-null LLoveYourselfMoreTrainingCourse by one
 * conversion method.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LLoveYourselfMoreTrainingCourseDTO(
    val idcourse: Long? = -1,
    val title: String? = "",
    val category: String? = "",
    val progress: Long? = -1
) {

    /**
     * Each null becomes the domain default, so a null idcourse gives idCourse -1 and a null title
     * gives "".
     */
    fun toLoveYourselfMoreTrainingContent(): LLoveYourselfMoreTrainingCourse {
        return LLoveYourselfMoreTrainingCourse(
            idCourse = this.idcourse ?: -1L,
            title = this.title ?: "",
            category = this.category ?: "",
            progress = this.progress ?: -1L,
        )
    }

}
