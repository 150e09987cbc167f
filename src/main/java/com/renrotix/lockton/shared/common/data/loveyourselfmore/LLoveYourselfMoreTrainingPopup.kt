/*
 * Serializable popup holding an image, title, description and button title, each defaulting to an
 * empty string.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LLoveYourselfMoreTrainingPopup(
        val image: String = "",
        val title: String = "",
        val description: String = "",
        val titleButton: String = ""
) : Serializable
