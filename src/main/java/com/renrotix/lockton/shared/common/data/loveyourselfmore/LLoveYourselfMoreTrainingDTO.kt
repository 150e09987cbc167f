/*
 * Nullable training payload converted to LLoveYourselfMoreTraining, delegating the popup and each
 * course to their own DTO converters.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LLoveYourselfMoreTrainingDTO(
    val popup: LLoveYourselfMoreTrainingPopupDTO? = LLoveYourselfMoreTrainingPopupDTO(),
    val content: List<LLoveYourselfMoreTrainingCourseDTO>? = listOf(),
) {

    fun toLoveYourselfMoreTraining(): LLoveYourselfMoreTraining {

        // A null popup becomes a default popup and a null content list becomes empty, so the
        // result holds no nulls; map keeps course order.
        return LLoveYourselfMoreTraining(
            popup = this.popup?.toLoveYourselfMoreTrainingPopup() ?: LLoveYourselfMoreTrainingPopup(),
            content = this.content?.map { it.toLoveYourselfMoreTrainingContent() } ?: listOf()
        )

    }

}
