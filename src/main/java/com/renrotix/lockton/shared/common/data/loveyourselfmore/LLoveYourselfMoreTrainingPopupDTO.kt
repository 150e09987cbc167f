/*
 * Nullable popup transfer shape whose single method yields the non-null
 * LLoveYourselfMoreTrainingPopup.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

data class LLoveYourselfMoreTrainingPopupDTO(
        val image: String? = "",
        val title: String? = "",
        val description: String? = "",
        val titleButton: String? = "",
) {

    /**
     * Every null field is replaced by "", so a DTO whose fields are all null maps to a popup equal
     * to the default LLoveYourselfMoreTrainingPopup().
     */
    fun toLoveYourselfMoreTrainingPopup(): LLoveYourselfMoreTrainingPopup {
        return LLoveYourselfMoreTrainingPopup(
            image = this.image ?: "",
            title = this.title ?: "",
            description = this.description ?: "",
            titleButton = this.titleButton ?: "",
        )
    }
}
